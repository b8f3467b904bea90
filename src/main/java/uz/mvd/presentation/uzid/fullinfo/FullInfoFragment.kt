/*
 * Shows the driving licence that NfcReadDialog left in the activity-scoped MainActivityViewModel,
 * and uploads it once through DocumentViewModel. onCreate builds a multipart body from the two
 * chip files and starts the upload. It then forwards each upload state from the view model's
 * LiveData into a one-shot event owned by the fragment. onViewCreated fills the text fields and
 * both images from MainActivityViewModel, and turns each event into the loading dialog plus a
 * toast. Tapping the photo navigates to PhotoFragment, which reads the same activity-scoped image.
 */
package uz.mvd.presentation.uzid.fullinfo

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import corn.cardreader.model.dgFiles.DLicenseDG1File
import corn.cardreader.model.dgFiles.DLicenseDG2File
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import uz.mvd.R
import uz.mvd.databinding.FragmentFullInfoBinding
import uz.mvd.presentation.Application
import uz.mvd.presentation.uzid.DLResource
import uz.mvd.presentation.uzid.DocumentViewModel
import uz.mvd.presentation.uzid.manualinfo.MainActivityViewModel
import uz.mvd.support.customview.ProgressLoadingDialog
import uz.mvd.support.extension.makeToast
import uz.mvd.support.extension.onClick
import uz.mvd.support.viewmodel.SingleLiveEvent

/**
 * The driving licence just read from the chip: its fields, photo and signature. On opening it sends the
 * licence to the server; the photo opens PhotoFragment.
 */
class FullInfoFragment : Fragment(R.layout.fragment_full_info) {

    /**
     * Set by the injection in onCreate; it must be in place before documentViewModel is first
     * read, which happens later in the same onCreate.
     */
    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Fragment-scoped, so the upload state belongs to this screen and lives as long as the
     * fragment does, not just its view.
     */
    private val documentViewModel: DocumentViewModel by viewModels { factory }

    /**
     * Activity-scoped and shared with NfcReadDialog and PhotoFragment. It is lazy because
     * requireActivity only works once the fragment is attached.
     */
    private val mainViewModel: MainActivityViewModel by lazy {
        ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    private val binding: FragmentFullInfoBinding by viewBinding(CreateMethod.BIND)

    /**
     * Lazy so the dialog is built only after a context is attached.
     */
    private val loadingDialog: ProgressLoadingDialog by lazy { ProgressLoadingDialog(requireContext()) }

    private val navController by lazy { findNavController() }

    /** The upload's answers, each shown once: the view made again on coming back from the photo gets no old one. */
    private val driverLicenseEvent = SingleLiveEvent<DLResource>()

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so factory is ready when the upload is started
        // below.
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Sent once per read: coming back from the photo recreates only the view.
        val dLicenseDG1File = mainViewModel.dLicenseDG1File
        val dLicenseDG2File = mainViewModel.dLicenseDG2File
        // savedInstanceState is null only on a first creation, so a fragment recreated after a
        // configuration change does not upload again. If either chip file is missing, nothing is
        // sent, but the observer below is still registered.
        if (savedInstanceState == null && dLicenseDG1File != null && dLicenseDG2File != null) {
            documentViewModel.driverLicense(driverLicenseBody(dLicenseDG1File, dLicenseDG2File))
        }
        // The observer lives as long as the fragment, so LiveData remembers which state it last
        // delivered to it. When a new view is made, the last upload state is not forwarded a
        // second time, which would repeat the toast.
        documentViewModel.setDriverLicenseLiveData.observe(this) { driverLicenseEvent.value = it }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            llToolbar.toolbar.setNavigationOnClickListener { navController.navigateUp() }
            // Without a licence in the view model, the text fields are simply left unset.
            mainViewModel.dLicenseDG1File?.let { dLicenseDG1File ->
                tvFirstName.text = dLicenseDG1File.firstName
                tvLastName.text = dLicenseDG1File.lastName
                tvCountry.text = dLicenseDG1File.issuingState
                tvGender.text = dLicenseDG1File.gender
                tvNationality.text = dLicenseDG1File.nationality
                tvDocumentNumber.text = dLicenseDG1File.documentNumber
                tvResidenceAddress.text = dLicenseDG1File.residenceAddress
                tvDateOfExpiry.text = dLicenseDG1File.dateOfExpiry
                tvDateOfBirth.text = dLicenseDG1File.birthDate
                tvBirthPlace.text = dLicenseDG1File.birthPlace
                tvDocumentType.text = dLicenseDG1File.documentType
                tvDateOfIssue.text = dLicenseDG1File.dateOfIssue
            }
            // A null bitmap clears the image view, which is what happens when the chip gave no
            // photo or signature.
            ivAvatar.setImageBitmap(mainViewModel.userImage)
            ivSign.setImageBitmap(mainViewModel.signImage)
            ivAvatar.onClick { navController.navigate(R.id.action_fullInfoFragment_to_photoFragment) }
        }
        // Tied to viewLifecycleOwner, so the dialog and toasts are only driven while a view
        // exists, and each new view registers one fresh observer.
        driverLicenseEvent.observe(viewLifecycleOwner) {
            when (it) {
                is DLResource.Load -> loadingDialog.show()
                is DLResource.Success -> {
                    loadingDialog.hide()
                    context?.makeToast("Haydovchilik guvohnomasi saqlandi")
                }
                is DLResource.Failure -> {
                    loadingDialog.hide()
                    // A failure without a message shows an empty toast rather than nothing.
                    context?.makeToast(it.throwable.message ?: "")
                }
            }
        }
    }

    /** The licence as multipart form fields named as the server's licence, with the photo and signature files. */
    private fun driverLicenseBody(dLicenseDG1File: DLicenseDG1File, dLicenseDG2File: DLicenseDG2File): RequestBody =
        MultipartBody.Builder()
            .setType(MultipartBody.FORM)
            .addFormDataPart("documentNumber", dLicenseDG1File.documentNumber)
            .addFormDataPart("documentType", dLicenseDG1File.documentType)
            .addFormDataPart("firstName", dLicenseDG1File.firstName)
            .addFormDataPart("lastName", dLicenseDG1File.lastName)
            .addFormDataPart("birthDate", dLicenseDG1File.birthDate)
            .addFormDataPart("birthPlace", dLicenseDG1File.birthPlace)
            .addFormDataPart("gender", dLicenseDG1File.gender)
            .addFormDataPart("nationality", dLicenseDG1File.nationality)
            .addFormDataPart("residenceAddress", dLicenseDG1File.residenceAddress)
            .addFormDataPart("issuingState", dLicenseDG1File.issuingState)
            .addFormDataPart("dateOfIssue", dLicenseDG1File.dateOfIssue)
            .addFormDataPart("dateOfExpiration", dLicenseDG1File.dateOfExpiry)
            .addFormDataPart("photo", "photo.jpg", dLicenseDG2File.userImage.toRequestBody("image/jpeg".toMediaType()))
            .addFormDataPart("sign", "sign.jpg", dLicenseDG2File.signImage.toRequestBody("image/jpeg".toMediaType()))
            .build()
}
