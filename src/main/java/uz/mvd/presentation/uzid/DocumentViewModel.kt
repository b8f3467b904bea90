/*
 * Tracks a masked document-number field and a masked birth-date field, works out whether both are
 * complete, and starts document requests. Each request method stores its inputs on the
 * DocumentInteractor, then sets a Unit trigger LiveData. A provider given this view model builds
 * the matching result LiveData lazily. A trigger is set only while it is null, so repeat calls do
 * nothing until it is cleared, as AvailableDocumentErrorHandler does for available documents.
 */
package uz.mvd.presentation.uzid

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.redmadrobot.inputmask.MaskedTextChangedListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.regex.Pattern
import javax.inject.Inject
import okhttp3.RequestBody
import uz.mvd.domain.interactor.DocumentInteractor
import uz.mvd.presentation.appeal.ResultImageResource
import uz.mvd.presentation.navigation.GlobalNavController

class DocumentViewModel @Inject constructor(
    internal val globalNavController: GlobalNavController,
    internal val documentInteractor: DocumentInteractor
) : ViewModel() {

    /**
     * Updated from the parsed birth date whenever the date mask is full.
     */
    val birthDateCalendar: Calendar = Calendar.getInstance()
    val maskedSimpleDateFormat = SimpleDateFormat("dd.MM.yyyy")

    /**
     * Holds the mask-filled flag and the entered digits without mask characters.
     */
    val documentNumberState = MutableLiveData<Pair<Boolean, String>>()
    /**
     * True only when the flags of both fields are true; it is recomputed after every change to
     * either field.
     */
    val nextValidateState = MutableLiveData<Boolean>()
    /**
     * Accepts dd.MM.yyyy with day 00–31, month 00–12 and year 1900–2099; for example, 15.07.1985
     * matches and 15.07.2185 does not.
     */
    private val datePattern: Pattern = Pattern.compile("^(([0-2][0-9])|[3][0-1])[.](([0][0-9])|[1][0-2])[.]([1][9]|[2][0])[0-9][0-9]\$")
    val documentNumberValueListener = object : MaskedTextChangedListener.ValueListener {
        override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
            documentNumberState.value = Pair(maskFilled, extractedValue)
            checkValidation()
        }
    }

    val dateOfBirthState = MutableLiveData<Pair<Boolean, String>>()
    val dateOfBirthValueListener = object : MaskedTextChangedListener.ValueListener {
        override fun onTextChanged(maskFilled: Boolean, extractedValue: String, formattedValue: String) {
            // The flag needs a full mask and a pattern match, so 45.01.1990 is filled but false.
            // The dotted text is stored as entered.
            dateOfBirthState.value = Pair(maskFilled && datePattern.matcher(formattedValue).matches(), formattedValue)
            // Parsing only full text avoids a ParseException from a partly typed date.
            if (maskFilled) {
                birthDateCalendar.time = maskedSimpleDateFormat.parse(formattedValue)
            }
            checkValidation()
        }
    }

    private fun checkValidation() {
        val documentNumberPair = documentNumberState.value
        // A field that was never edited has a null state and counts as incomplete.
        val dateOfBirthPair = dateOfBirthState.value
        nextValidateState.value = (documentNumberPair != null && documentNumberPair.first
                && dateOfBirthPair != null && dateOfBirthPair.first)
    }

    val checkBioRequest = MutableLiveData<Unit>()
    val checkBioLiveData: LiveData<CheckBioResource> by lazy(CheckBioLiveData(this))

    fun getCheckBio() {
        // Missing values fall back to empty strings, and the interactor is updated before the
        // trigger is set.
        val dateOfBirth = dateOfBirthState.value?.second.orEmpty()
        documentInteractor.setBirthDate(dateOfBirth)
        val serialNumber = documentNumberState.value?.second.orEmpty()
        documentInteractor.setSerialNumber(serialNumber)
        if (checkBioRequest.value == null) {
            checkBioRequest.value = Unit
        }
    }

    val availableDocumentRequest = MutableLiveData<Unit>()
    val availableDocumentLiveData: LiveData<AvailableDocumentResource> by lazy(AvailableDocumentLiveData(this))

    fun getAvailableDocument() {
        if (availableDocumentRequest.value == null) {
            availableDocumentRequest.value = Unit
        }
    }

    val getBioRequest = MutableLiveData<Unit>()
    val getBioLiveData: LiveData<BioResource> by lazy(BioLiveDataLambda(this))

    /**
     * This shares its trigger and LiveData with getOwnBio. Only one of the two can be pending
     * at a time.
     */
    fun getBioRequest(expireDate: String, serialNumber: String, birthDate: String) {
        documentInteractor.setExpireDate(expireDate)
        documentInteractor.setSerialNumber(serialNumber)
        documentInteractor.setBirthDate(birthDate)
        if (getBioRequest.value == null) {
            getBioRequest.value = Unit
        }
    }

    fun getOwnBio() {
        // Calls setBio instead of the explicit setters, then sets the same trigger that
        // getBioRequest uses.
        documentInteractor.setBio()
        if (getBioRequest.value == null) {
            getBioRequest.value = Unit
        }
    }

    val imageRequest = MutableLiveData<Unit>()
    val imageLiveData: LiveData<ResultImageResource> by lazy(ImageLiveDataProvider(this))

    fun resultImage(fileId: String) {
        // Writes the same file id on the interactor as signImage, but sets a separate trigger.
        documentInteractor.setFileId(fileId)
        if (imageRequest.value == null) {
            imageRequest.value = Unit
        }
    }

    val signRequest = MutableLiveData<Unit>()
    val signImageLiveData: LiveData<ResultImageResource> by lazy(SignImageLiveDataProvider(this))
    fun signImage(fileId: String) {
        documentInteractor.setFileId(fileId)
        if (signRequest.value == null) {
            signRequest.value = Unit
        }
    }

    val setDriverLicenseRequest = MutableLiveData<Unit>()
    val setDriverLicenseLiveData: LiveData<DLResource> by lazy(SetDriverLicenseLiveDataLambda(this))

    fun driverLicense(requestBody: RequestBody) {
        // The request body is handed to the interactor before the trigger is set.
        documentInteractor.setDriverLicense(requestBody)
        if (setDriverLicenseRequest.value == null) {
            setDriverLicenseRequest.value = Unit
        }
    }

    val getDriverLicenseRequest = MutableLiveData<Unit>()
    val getDriverLicenseLiveData: LiveData<DLResource> by lazy(DriverLicenseLiveDataProvider(this))

    /**
     * Takes no input, so it only sets the trigger.
     */
    fun getDriverLicense() {
        if (getDriverLicenseRequest.value == null) {
            getDriverLicenseRequest.value = Unit
        }
    }

}
