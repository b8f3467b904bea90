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
import uz.mvd.domain.model.TribunalResponce
import uz.mvd.support.extension.onClick

/**
 * The court-case twin of MamuriyInfoDialog: the total, and a button to the list by article.
 */
class TribunalInfoDialog : DialogFragment(R.layout.dialog_mamuriy) {

    private val binding: DialogMamuriyBinding by viewBinding(CreateMethod.BIND)
    /**
     * Read lazily. This throws if the "data" argument is missing or is not a TribunalResponce.
     */
    private val data by lazy { requireArguments().getSerializable("data") as TribunalResponce }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        binding.tvMamuriyCount.text = "Jinoyatlar soni: ${data.totalCrime}"

        binding.seeBtn.onClick {
            // AdministrativeFragment2 reads the same object back under "data".
            findNavController().navigate(R.id.action_mapFragment_to_administrativeFragment2, bundleOf("data" to data))
            dismiss()
        }
    }

    companion object {
        fun getInstance(data: TribunalResponce): TribunalInfoDialog {
            return TribunalInfoDialog().apply {
                arguments = Bundle().apply { putSerializable("data", data) }
            }
        }
    }
}
