/*
 * Shows a dialog with the total count from a MamuriyResponse and a button that opens the
 * administrative screen. The response arrives in the arguments under "data", set by getInstance
 * and read lazily. Pressing the button passes the same object on in a new bundle and then closes
 * the dialog.
 */
package uz.mvd.presentation.map

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import uz.mvd.R
import uz.mvd.databinding.DialogMamuriyBinding
import uz.mvd.domain.model.MamuriyResponse
import uz.mvd.support.extension.onClick

class MamuriyInfoDialog : DialogFragment(R.layout.dialog_mamuriy) {

    private val binding: DialogMamuriyBinding by viewBinding(CreateMethod.BIND)
    /**
     * The cast throws if the arguments lack a MamuriyResponse under "data".
     */
    private val data by lazy { requireArguments().getSerializable("data") as MamuriyResponse }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A transparent window background leaves only the layout's own background visible around
        // the content.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        binding.tvMamuriyCount.text = "Huquqbuzarliklar soni: ${data.totalCrime}"

        binding.seeBtn.onClick {
            val bundle = bundleOf(
                "data" to data
            )
            findNavController().navigate(R.id.action_mapFragment_to_administrativeFragment, bundle)
            dismiss()
        }
    }

    companion object {
        fun getInstance(data: MamuriyResponse): MamuriyInfoDialog {
            return MamuriyInfoDialog().apply {
                arguments = Bundle().apply { putSerializable("data", data) }
            }
        }
    }
}
