/*
 * Reads a driving licence chip. While the dialog is resumed, foreground dispatch sends tags to the
 * activity, which posts them into tagIntentEvent. Each tag that arrives is read on an IO thread
 * with a BAC key built from mrzData. The reader reports through this class's delegate callbacks,
 * which store the photo, signature, files or error code in fields. Once the read returns, the main
 * thread checks readError: on success it copies the results into MainActivityViewModel and opens
 * FullInfoFragment; otherwise it shows a toast.
 */
package uz.mvd.presentation.uzid.nfc

import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.nfc.NfcAdapter
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import corn.cardreader.model.dgFiles.DLicenseDG1File
import corn.cardreader.model.dgFiles.DLicenseDG2File
import corn.cardreader.utilities.BaseReaderService
import corn.cardreader.utilities.drivingLicense.DLicenseReaderDelegate
import corn.cardreader.utilities.drivingLicense.DLicenseReaderService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.jmrtd.BACKey
import uz.mvd.R
import uz.mvd.databinding.DialogNfcReadBinding
import uz.mvd.presentation.Application
import uz.mvd.presentation.uzid.manualinfo.MainActivityViewModel
import uz.mvd.support.extension.hide
import uz.mvd.support.extension.makeToast
import uz.mvd.support.extension.onClick
import uz.mvd.support.extension.show

/**
 * Waits for the document's chip to be held to the phone, reads it with the number and dates from
 * MainActivityViewModel, and goes on to FullInfoFragment with what it read. The activity hands each
 * discovered tag to MainActivityViewModel.onTagDiscovered.
 */
class NfcReadDialog : DialogFragment(R.layout.dialog_nfc_read), DLicenseReaderDelegate {

    private val binding: DialogNfcReadBinding by viewBinding(CreateMethod.BIND)

    private val mainViewModel: MainActivityViewModel by lazy {
        ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    private val navController by lazy { findNavController() }

    /** Set by the reader on its thread; read on the main thread once it has returned. */
    @Volatile
    private var readError = BaseReaderService.NO_ERROR
    /**
     * Filled by the delegate callbacks during a read and copied to the view model only when the
     * read ends without an error.
     */
    private var userImage: Bitmap? = null
    private var signImage: Bitmap? = null
    private var dLicenseDG1File: DLicenseDG1File? = null
    private var dLicenseDG2File: DLicenseDG2File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress indicator stays hidden until a tag arrives.
        binding.progressNfcRead.visibility = View.INVISIBLE
        binding.btnCancel.onClick { dismiss() }
        // Each tag intent is delivered once, so one discovered tag starts one read.
        mainViewModel.tagIntentEvent.observe(viewLifecycleOwner) { read(it) }
    }

    override fun onResume() {
        super.onResume()
        // Tags found while this dialog is shown come to the activity, not to another app.
        val activity = requireActivity()
        // getDefaultAdapter is null on devices without NFC, and then nothing is enabled.
        // SINGLE_TOP delivers the tag to the running activity instead of starting a new one.
        // FLAG_MUTABLE lets the system add the tag extras to the intent. The null filters and tech
        // lists mean every tag is dispatched.
        NfcAdapter.getDefaultAdapter(activity)?.enableForegroundDispatch(
            activity,
            PendingIntent.getActivity(
                activity, 0,
                Intent(activity, activity.javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                PendingIntent.FLAG_MUTABLE
            ),
            null,
            null
        )
    }

    override fun onPause() {
        // Foreground dispatch has to be turned off before the activity leaves the resumed state,
        // so this comes before super.onPause.
        NfcAdapter.getDefaultAdapter(requireActivity())?.disableForegroundDispatch(requireActivity())
        super.onPause()
    }

    private fun read(intent: Intent) {
        // With no access keys stored, the tag is ignored.
        val mrzData = mainViewModel.mrzData ?: return
        binding.llStartNfcScan.hide()
        binding.progressNfcRead.visibility = View.VISIBLE
        binding.btnCancel.showLoading()
        viewLifecycleOwner.lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                // Cleared for every tag, so an error from an earlier attempt does not decide this
                // one.
                readError = BaseReaderService.NO_ERROR
                // BACKey refuses a number or a date it cannot use; the chip could not be opened with it.
                val bacKey = runCatching {
                    BACKey(mrzData.documentNumber, mrzData.dateOfBirth, mrzData.dateOfExpiry)
                }.getOrNull()
                if (bacKey == null) {
                    onError(DLicenseReaderService.ERROR_BAC)
                } else {
                    // The reader calls this dialog's callbacks on the IO thread. The result fields
                    // are read only after this call has returned.
                    DLicenseReaderService.read(intent, bacKey, this@NfcReadDialog)
                }
            }
            // After withContext the coroutine is back on the main thread, so the views can be
            // touched.
            binding.progressNfcRead.visibility = View.INVISIBLE
            binding.llStartNfcScan.show()
            binding.btnCancel.hideLoading()
            // Success is judged by the error code alone. The copied fields may be null if the
            // reader did not set them.
            if (readError == BaseReaderService.NO_ERROR) {
                mainViewModel.dLicenseDG1File = dLicenseDG1File
                mainViewModel.dLicenseDG2File = dLicenseDG2File
                mainViewModel.userImage = userImage
                mainViewModel.signImage = signImage
                navController.navigate(R.id.action_nfcReadDialog_to_fullInfoFragment)
            } else {
                context?.makeToast(
                    when (readError) {
                        // ERROR_BAC covers both a key that BACKey refused above and a chip that
                        // refused the key.
                        DLicenseReaderService.ERROR_BAC -> "Chipga kirish rad etildi: hujjat raqami va sanalarni tekshiring"
                        DLicenseReaderService.ERROR_TAG -> "Bu hujjat chipi emas"
                        else -> "Chipni o‘qib bo‘lmadi: hujjatni qimirlatmasdan ushlab turing va qayta urinib ko‘ring"
                    }
                )
            }
        }
    }

    override fun onUserImageRead(userImage: Bitmap?) {
        this.userImage = userImage
    }

    override fun onSignImageRead(signImage: Bitmap?) {
        this.signImage = signImage
    }

    override fun onFinish(dLicenseDG1File: DLicenseDG1File, dLicenseDG2File: DLicenseDG2File) {
        this.dLicenseDG1File = dLicenseDG1File
        this.dLicenseDG2File = dLicenseDG2File
    }

    override fun onError(error: Int) {
        readError = error
    }
}
