/*
 * Shows a driver's license on screen. Once the view exists, it asks the document view model for
 * the license, and the observer fills the text fields from a successful result. That success
 * starts two more requests, for the photo and the signature by their ids, and their byte results
 * are decoded into bitmaps for the two image views. The loading dialog is shown at start and on
 * Load, hidden on Success or Failure, and dismissed with the view. The view model factory must be
 * injected in onCreate before the view model is first read.
 */
package uz.mvd.presentation.uzid.data

import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import uz.mvd.R
import uz.mvd.databinding.FragmentDriverInfoBinding
import uz.mvd.presentation.Application
import uz.mvd.presentation.appeal.ResultImageResource
import uz.mvd.presentation.uzid.DLResource
import uz.mvd.presentation.uzid.DocumentViewModel
import uz.mvd.support.customview.ProgressLoadingDialog

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class DriverInfoFragment : Fragment(R.layout.fragment_driver_info) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Created lazily on first access through the injected factory, so it must not be read before
     * onCreate has run the injection.
     */
    internal val documentViewModel: DocumentViewModel by viewModels { factory }

    /**
     * Built on first use, so requireContext is only called once the fragment is attached; the same
     * dialog instance is reused if the view is recreated.
     */
    internal val loadingDialog: ProgressLoadingDialog by lazy {
        ProgressLoadingDialog(requireContext())
    }

    /**
     * Binds to the view already inflated from the layout passed to the Fragment constructor rather
     * than inflating a new one.
     */
    private val binding: FragmentDriverInfoBinding by viewBinding(CreateMethod.BIND)

    private val navController by lazy {
        findNavController()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so factory is set before anything touches
        // documentViewModel.
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.llToolbar.toolbar.setNavigationOnClickListener {
            navController.navigateUp()
        }

        // Shown before the request so the screen is covered until the first result arrives; a
        // later Load shows it again.
        loadingDialog.show()

        documentViewModel.getDriverLicense()

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so binding
        // is not touched without a view.
        documentViewModel.getDriverLicenseLiveData.observe(viewLifecycleOwner) { resource ->
            when (resource) {
                is DLResource.Success -> {
                    loadingDialog.hide()
                    val resDriverLicense = resource.resDriverLicense
                    binding.tvFirstName.text = resDriverLicense.firstName
                    binding.tvLastName.text = resDriverLicense.lastName
                    binding.tvCountry.text = resDriverLicense.birthPlace
                    binding.tvGender.text = resDriverLicense.gender
                    binding.tvNationality.text = resDriverLicense.nationality
                    binding.tvDocumentNumber.text = resDriverLicense.documentNumber
                    binding.tvResidenceAddress.text = resDriverLicense.residenceAddress
                    binding.tvDateOfExpiry.text = resDriverLicense.dateOfExpiration
                    binding.tvDateOfBirth.text = resDriverLicense.birthDate
                    binding.tvBirthPlace.text = resDriverLicense.birthPlace
                    binding.tvDocumentType.text = resDriverLicense.documentType
                    binding.tvDateOfIssue.text = resDriverLicense.dateOfIssue

                    // The photo and signature are fetched only after the license arrives, because
                    // their ids come from it.
                    documentViewModel.resultImage(resDriverLicense.photoId)

                    documentViewModel.imageLiveData.observe(viewLifecycleOwner) {
                        when (it) {
                            is ResultImageResource.Success -> {
                                // decodeByteArray returns null for bytes it cannot decode, and
                                // setting a null bitmap leaves the image view empty.
                                val bitmap = BitmapFactory.decodeByteArray(it.bytes, 0, it.bytes.size)
                                binding.ivAvatar.setImageBitmap(bitmap)
                            }

                            is ResultImageResource.Failure -> Unit

                            is ResultImageResource.Load -> Unit
                        }
                    }

                    documentViewModel.signImage(resDriverLicense.signId)

                    documentViewModel.signImageLiveData.observe(viewLifecycleOwner) {
                        when (it) {
                            is ResultImageResource.Success -> {
                                val bitmap = BitmapFactory.decodeByteArray(it.bytes, 0, it.bytes.size)
                                binding.ivSign.setImageBitmap(bitmap)
                            }

                            is ResultImageResource.Failure -> Unit

                            is ResultImageResource.Load -> Unit
                        }
                    }
                }
                is DLResource.Failure -> {
                    // On failure the text fields keep whatever the layout gave them; only the
                    // dialog is closed.
                    loadingDialog.hide()
                }
                is DLResource.Load -> {
                    loadingDialog.show()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Shown again by onViewCreated when the view comes back.
        loadingDialog.dismiss()
        super.onDestroyView()
    }
}
