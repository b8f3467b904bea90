/*
 * Loads a bio record through DocumentViewModel and shows it in this fragment's layout. onCreate
 * injects the view-model factory, and onViewCreated shows a loading dialog, requests the record
 * and observes its LiveData. On success the passport and address fields fill the text views, and
 * the passport's photoId starts a second request whose bytes become the avatar bitmap. A failed
 * record hides the dialog and shows a toast, while failed or loading image states change nothing.
 */
package uz.mvd.presentation.uzid.data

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
import uz.mvd.databinding.FragmentDataBinding
import uz.mvd.presentation.Application
import uz.mvd.presentation.uzid.BioResource
import uz.mvd.presentation.uzid.DocumentViewModel
import uz.mvd.presentation.appeal.ResultImageResource
import uz.mvd.support.customview.ProgressLoadingDialog
import uz.mvd.support.extension.makeToast
import android.graphics.BitmapFactory

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class DataFragment : Fragment(R.layout.fragment_data) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val binding: FragmentDataBinding by viewBinding(CreateMethod.BIND)

    /**
     * viewModels is lazy, so the factory lambda is read only on first access, after injection has
     * filled factory.
     */
    internal val documentViewModel: DocumentViewModel by viewModels { factory }

    /**
     * Created on first use, which must happen while the fragment is attached, because
     * requireContext throws otherwise.
     */
    internal val loadingDialog: ProgressLoadingDialog by lazy { ProgressLoadingDialog(requireContext()) }
    private val navController by lazy { findNavController() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so factory is already set if anything during
        // creation first reads documentViewModel.
        Application.appComponent.inject(dataFragment = this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {

            llToolbar.toolbar.setNavigationOnClickListener { navController.navigateUp() }
            // The dialog is shown before the request, so it is visible even if a Load state is
            // never emitted.
            loadingDialog.show()
            documentViewModel.getOwnBio()
            // Using viewLifecycleOwner ties the observer to the view, so it stops when the view is
            // destroyed and is not kept across view recreation.
            documentViewModel.getBioLiveData.observe(viewLifecycleOwner, androidx.lifecycle.Observer { resource ->
                when (resource) {
                    is BioResource.Failure -> {
                        loadingDialog.hide()

                        context?.let {
                            // A throwable without a message yields a toast with an empty string.
                            it.makeToast(resource.throwable.message ?: "")
                        }
                    }
                    is BioResource.Load -> {
                        loadingDialog.show()
                    }
                    is BioResource.Success -> {
                        loadingDialog.hide()

                        val bioPassport = resource.bioData.bioPassport
                        val address = resource.bioData.address
                        with(binding) {
                            tvFirstName.text = bioPassport.firstname
                            tvLastName.text = bioPassport.lastname
                            tvMiddleName.text = bioPassport.middlename
                            tvCountry.text = bioPassport.country
                            tvGender.text = bioPassport.sex
                            tvNationality.text = bioPassport.nationality
                            tvDocumentNumber.text = bioPassport.docSerialNumber
                            tvResidenceAddress.text = address.address
                            tvDateOfExpiry.text = bioPassport.expireDate
                            tvDateOfBirth.text = bioPassport.birthDate
                            tvDocumentType.text = bioPassport.documentType
                            tvPin.text = bioPassport.pinpp
                        }

                        // The photo is requested only after the text fields are filled, since its
                        // id comes from the successful bio result.
                        documentViewModel.resultImage(bioPassport.photoId)
                        documentViewModel.imageLiveData.observe(viewLifecycleOwner, androidx.lifecycle.Observer {img->
                            when(img){
                                is ResultImageResource.Failure -> {}
                                is ResultImageResource.Load -> {}
                                is ResultImageResource.Success -> {
                                    val byteArray = img.bytes
                                    // decodeByteArray returns null for bytes it cannot decode, and
                                    // setImageBitmap(null) leaves the avatar empty.
                                    val bitmap = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.size)
                                    ivAvatar.setImageBitmap(bitmap)
                                }
                            }
                        })
                    }
                }
            })
        }
    }
}
