package uz.mvd.presentation.uzid.manualinfo

import android.content.Intent
import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import com.mercuriete.mrz.reader.MrzData
import corn.cardreader.model.dgFiles.DLicenseDG1File
import corn.cardreader.model.dgFiles.DLicenseDG2File
import uz.mvd.support.viewmodel.SingleLiveEvent

/**
 * Activity-scoped state of the document screens, which pass no arguments to each other: the document
 * being checked (scanned or typed), the NFC tags the activity receives, and the licence read from the chip.
 */
class MainActivityViewModel : ViewModel() {

    /**
     * One-shot: the scanner's result, which UzIdHomeFragment turns into a move to MrzInfoFragment. Being
     * delivered once, returning to UzIdHomeFragment does not move on again.
     */
    val mrzDataEvent = SingleLiveEvent<MrzData?>()

    /**
     * The document MrzInfoFragment shows and NfcReadDialog reads: number, birth and expiry dates (yyMMdd).
     * For a tech passport its number is the licence number and the dates are empty.
     */
    var mrzData: MrzData? = null

    /** The tech passport fields typed on ManualEnterTechPassportFragment (the date as dd.MM.yyyy). */
    var carNumber: String = ""
    var dateOfGiven: String = ""

    /** One-shot: a TAG_DISCOVERED intent, read by NfcReadDialog while it is shown. */
    val tagIntentEvent = SingleLiveEvent<Intent>()

    /** The licence read from the chip, shown by FullInfoFragment and PhotoFragment. */
    var dLicenseDG1File: DLicenseDG1File? = null
    var dLicenseDG2File: DLicenseDG2File? = null
    var userImage: Bitmap? = null
    var signImage: Bitmap? = null

    /** The MRZ scanner's result, from the activity that started CaptureActivity. */
    fun onMrzResult(mrzData: MrzData) {
        this.mrzData = mrzData
        mrzDataEvent.value = mrzData
    }

    /** An NFC tag discovered while the app is in front, from the activity's onNewIntent. */
    fun onTagDiscovered(intent: Intent) {
        tagIntentEvent.value = intent
    }
}
