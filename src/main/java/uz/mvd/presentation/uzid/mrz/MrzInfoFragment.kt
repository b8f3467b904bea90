/*
 * Displays the MrzData held in the activity-scoped view model before the chip is read. For a tech
 * passport, the same three rows are relabelled to show the car number, the tech passport number
 * and the date of issue typed earlier. For other documents, the yyMMdd dates are converted back to
 * dd.MM.yyyy for display. Next opens NfcReadDialog, which reads the same mrzData from the view
 * model.
 */
package uz.mvd.presentation.uzid.mrz

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mercuriete.mrz.reader.MrzData
import java.text.SimpleDateFormat
import uz.mvd.R
import uz.mvd.databinding.FragmentMrzInfoBinding
import uz.mvd.presentation.Application
import uz.mvd.presentation.uzid.manualinfo.MainActivityViewModel
import uz.mvd.support.extension.onClick

/**
 * Shows the document data the next step works with, as scanned or typed; Next goes on to the NFC read.
 */
class MrzInfoFragment : Fragment(R.layout.fragment_mrz_info) {

    private val binding: FragmentMrzInfoBinding by viewBinding(CreateMethod.BIND)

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
            llToolbar.toolbar.setNavigationOnClickListener { navController.navigateUp() }
            // Without mrzData the method returns before Next's listener is set, so only the back
            // button works.
            val mrzData = mainViewModel.mrzData ?: return
            // For a tech passport the rows change meaning: the number row shows carNumber, the
            // birth row shows the tech passport number stored as documentNumber, and the expiry
            // row shows dateOfGiven as it was typed. Its MRZ dates are empty, so they are never
            // formatted.
            if (mrzData.documentType == MrzData.TECH_PASSPORT) {
                llToolbar.tvTitle.text = "Texnik pasport"
                tvTitleDocumentNumber.text = "Avtomobil raqami"
                tvDocumentNumber.text = mainViewModel.carNumber
                tvTitleBirthDate.text = "Texnik pasport raqami"
                tvBirthDate.text = mrzData.documentNumber
                tvTitleExpiredDate.text = "Berilgan sana"
                tvExpiryDate.text = mainViewModel.dateOfGiven
            } else {
                tvDocumentNumber.text = mrzData.documentNumber
                // For example, "900314" is shown as "14.03.1990".
                tvBirthDate.text = formatMrzDate(mrzData.dateOfBirth)
                tvExpiryDate.text = formatMrzDate(mrzData.dateOfExpiry)
            }
            cvNext.onClick {
                navController.navigate(R.id.action_mrzInfoFragment_to_nfcReadDialog)
            }
        }
    }

    /** yyMMdd as dd.MM.yyyy; the century is the nearest one that fits (SimpleDateFormat's rule). */
    private fun formatMrzDate(mrzDate: String): String =
        SimpleDateFormat("dd.MM.yyyy").format(SimpleDateFormat("yyMMdd").parse(mrzDate)!!)
}
