/*
 * Takes a tech passport's car number, licence number and date of issue typed by hand. On Next it
 * checks all three fields and sets or clears an error for each one. It stores the values in the
 * activity-scoped MainActivityViewModel and navigates on only when all three are present. Because
 * that view model belongs to the activity, the stored values outlive this fragment and reach the
 * next screen.
 */
package uz.mobile.id.ui.manualinfo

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
import uz.mvd.R
import uz.mvd.databinding.FragmentManualEnterTechPassportBinding
import uz.mvd.presentation.Application
import uz.mvd.presentation.uzid.manualinfo.MainActivityViewModel
import uz.mvd.presentation.uzid.manualinfo.maskedDate
import uz.mvd.presentation.uzid.manualinfo.pickMaskedDate
import uz.mvd.support.extension.onClick

/**
 * The tech passport's car number, registration certificate number and date of issue, typed by hand; Next
 * goes on to MrzInfoFragment once all three are given.
 */
class ManualEnterTechPassportFragment : Fragment(R.layout.fragment_manual_enter_tech_passport) {

    private val binding: FragmentManualEnterTechPassportBinding by viewBinding(CreateMethod.BIND)

    /**
     * Scoped to the activity, so the following screen reads the same instance this fragment writes
     * to.
     */
    private val mainViewModel: MainActivityViewModel by lazy {
        ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    private val navController by lazy { findNavController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            llToolbar.tvTitle.text = "Texnik pasport"
            llToolbar.toolbar.setNavigationOnClickListener { navController.navigateUp() }
            // Letters are capitalised as they are typed; the licence number field below gets the
            // same treatment.
            etCarNumber.keyListener = TextKeyListener.getInstance(false, TextKeyListener.Capitalize.CHARACTERS)
            etLicenseNumber.keyListener = TextKeyListener.getInstance(false, TextKeyListener.Capitalize.CHARACTERS)
            // Only digits, space and dot can be typed; the mask on the next line places the dots.
            etDateOfGiven.keyListener = DigitsKeyListener.getInstance("0123456789 .")
            // Typing 01022020 shows 01.02.2020.
            etDateOfGiven.addTextChangedListener(MaskedTextChangedListener("[00].[00].[0000]", etDateOfGiven))
            ivPickerGivenDay.onClick { etDateOfGiven.pickMaskedDate() }
            btnNext.onClick {
                val carNumber = etCarNumber.text.toString().trim()
                // Spaces are removed inside the number as well as at its ends, so "AB 12 34"
                // becomes "AB1234".
                val licenseNumber = etLicenseNumber.text.toString().replace(" ", "")
                val dateOfGiven = etDateOfGiven.maskedDate()
                // Every press recomputes each error, so a field that has been corrected loses its
                // old message.
                etCarNumber.error = if (carNumber.isEmpty()) "Avtomobil raqamini kiriting" else null
                etLicenseNumber.error = if (licenseNumber.isEmpty()) "Texnik pasport raqamini kiriting" else null
                tvDateOfBirthError.text = if (dateOfGiven == null) "Berilgan sanani kk.oo.yyyy ko‘rinishida kiriting" else ""
                if (carNumber.isNotEmpty() && licenseNumber.isNotEmpty() && dateOfGiven != null) {
                    // Only the licence number and the TECH_PASSPORT type go into MrzData; the
                    // other two arguments are empty.
                    mainViewModel.mrzData = MrzData(MrzData.TECH_PASSPORT, licenseNumber, "", "")
                    mainViewModel.carNumber = carNumber
                    // The masked text itself is stored; maskedDate() served only for the check
                    // above.
                    mainViewModel.dateOfGiven = etDateOfGiven.text.toString()
                    navController.navigate(R.id.action_manualEnterTechPassportFragment_to_mrzInfoFragment)
                }
            }
        }
    }
}
