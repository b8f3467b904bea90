/*
 * Shows one accident's LocationData in a dialog whose window background is made transparent.
 * getInstance stores the data in the arguments bundle under "data". When the view is created, the
 * data is read back lazily and fills in the accident number, type and location, plus details of
 * the first listed participant.
 */
package uz.mvd.presentation.map

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import by.kirich1409.viewbindingdelegate.viewBinding
import uz.mvd.R
import uz.mvd.databinding.DialogAccidentBinding
import uz.mvd.domain.model.LocationData
import uz.mvd.support.extension.hide

class AccidentInfoDialog : DialogFragment(R.layout.dialog_accident) {

    private val binding by viewBinding<DialogAccidentBinding>()

    /**
     * Lazy, so the arguments are read only once the view needs them; requireArguments throws if
     * the dialog was created without getInstance.
     */
    private val data: LocationData by lazy { requireArguments().getSerializable("data") as LocationData }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        binding.run {

            tvAccidentNumber.text = "Hodisa raqami: ${data.accidentNumber}"

            tvAccidentType.text = data.accidentType?.nameUz ?: ""

            tvAccidentLocation.text = "Joy nomi: ${data.region?.nameUz}, ${
                data.district?.nameUz}, ${data.streetName}"

            val participant = data.participants?.firstOrNull()
            participant?.let {
                // Any genderType other than "male", including null, gets the second label.
                binding.tvParticipants.text = "DTP ni ijro etgan: ${it.age} yosh, ${if (it.genderType == "male") "erkak" else "ayol"}"
                // With no violations the violation line is hidden; otherwise only the first
                // violation's name is shown.
                if (participant.violation.isNullOrEmpty()) binding.tvViolation.hide() else binding.tvViolation.text = "Sababi: ${participant.violation?.get(0)?.nameUz}"
            }
        }
    }

    companion object {
        fun getInstance(data: LocationData) = AccidentInfoDialog().apply {
            arguments = Bundle().apply { putSerializable("data", data) }
        }
    }
}
