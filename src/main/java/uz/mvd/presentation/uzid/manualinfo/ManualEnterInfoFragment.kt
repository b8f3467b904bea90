/*
 * Gathers the three chip access keys as masked text fields. On Next it validates all three and
 * stores them as an MrzData in the activity-scoped view model, then navigates. A mask listener
 * keeps the number and its completeness in two fields. The date fields are parsed by the
 * MaskedDateField helpers and reformatted to the yyMMdd form that the chip reader and
 * MrzInfoFragment expect.
 */
package uz.mvd.presentation.uzid.manualinfo

import android.os.Bundle
import android.text.method.DigitsKeyListener
import android.text.method.TextKeyListener
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mercuriete.mrz.reader.MrzData
import com.redmadrobot.inputmask.MaskedTextChangedListener
import java.text.SimpleDateFormat
import uz.mvd.R
import uz.mvd.databinding.FragmentManualEnterInfoBinding
import uz.mvd.presentation.Application
import uz.mvd.support.extension.onClick

/**
 * The driving licence's number and its holder's birth and expiry dates, typed in place of a scan; they are
 * the chip's access keys. Next goes on to MrzInfoFragment once all three are complete.
 */
class ManualEnterInfoFragment : Fragment(R.layout.fragment_manual_enter_info) {

    private val binding: FragmentManualEnterInfoBinding by viewBinding(CreateMethod.BIND)

    private val mainViewModel: MainActivityViewModel by lazy {
        ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    private val navController by lazy { findNavController() }

    /**
     * For example, 14.03.1990 typed in a date field is stored as "900314".
     */
    private val mrzSimpleDateFormat = SimpleDateFormat("yyMMdd")

    /** The number without its mask's space, e.g. AB1234567, and whether every slot of the mask is filled. */
    private var documentNumber = ""
    /**
     * Written only by the mask listener below and read only when Next is pressed.
     */
    private var documentNumberFilled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            llToolbar.tvTitle.text = "Haydovchilik guvohnomasi"
            llToolbar.toolbar.setNavigationOnClickListener { navController.navigateUp() }
            // Letters are upper-cased as they are typed, so the series matches the mask's two
            // letter slots.
            etNumberDocument.keyListener = TextKeyListener.getInstance(false, TextKeyListener.Capitalize.CHARACTERS)
            // The mask takes two letters, a space and seven digits. Typing AB1234567 shows "AB
            // 1234567", extracts "AB1234567" and reports the mask as filled; "AB 12345" reports it
            // as not filled.
            etNumberDocument.addTextChangedListener(
                MaskedTextChangedListener(
                    "[AA] [0000000]",
                    etNumberDocument,
                    object : MaskedTextChangedListener.ValueListener {
                        override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
                            documentNumberFilled = maskFilled
                            documentNumber = extractedValue
                        }
                    }
                )
            )
            for (dateField in listOf(etDateOfBirth, etDateOfExpiry)) {
                // Keyboard input is limited to digits, dot and space; the mask places the dots
                // itself.
                dateField.keyListener = DigitsKeyListener.getInstance("0123456789 .")
                // Typing 14031990 is shown as "14.03.1990".
                dateField.addTextChangedListener(MaskedTextChangedListener("[00].[00].[0000]", dateField))
            }
            ivPickerBirthDay.onClick { etDateOfBirth.pickMaskedDate() }
            ivPickerExpiryDay.onClick { etDateOfExpiry.pickMaskedDate() }
            // All three error texts are set on every press, so a field corrected since the last
            // press loses its message.
            btnNext.onClick {
                val birthDate = etDateOfBirth.maskedDate()
                val expiryDate = etDateOfExpiry.maskedDate()
                etNumberDocument.error = if (documentNumberFilled) null else "Seriya va raqamni kiriting, masalan AB 1234567"
                // maskedDate is null for a date shorter than ten characters or one that does not
                // exist, such as 31.02.2000.
                tvDateOfBirthError.text = if (birthDate == null) "Tug‘ilgan sanani kk.oo.yyyy ko‘rinishida kiriting" else ""
                tvDateOfExpiryError.text = if (expiryDate == null) "Amal qilish muddatini kk.oo.yyyy ko‘rinishida kiriting" else ""
                if (documentNumberFilled && birthDate != null && expiryDate != null) {
                    // The document type comes from the "documentType" argument and falls back to
                    // DRIVER_LICENSE when there are no arguments or the key is absent.
                    mainViewModel.mrzData = MrzData(
                        arguments?.getInt("documentType", MrzData.DRIVER_LICENSE) ?: MrzData.DRIVER_LICENSE,
                        documentNumber,
                        mrzSimpleDateFormat.format(birthDate),
                        mrzSimpleDateFormat.format(expiryDate)
                    )
                    // Nothing is passed with the navigation; MrzInfoFragment reads mrzData from
                    // the shared view model.
                    navController.navigate(R.id.action_manualEnterInfoFragment_to_mrzInfoFragment)
                }
            }
        }
    }
}
