/*
 * Shows the user's document cards and sends a tap to the right screen. When the view is created,
 * it asks DocumentViewModel which documents are available and shows or hides the four cards based
 * on the result. A card tap calls openInstruct, which uses those availability flags to pick a
 * data, driver, manual-entry or MRZ-scan destination. The MRZ path shows MrzScanInfoDialog and
 * then starts CaptureActivity if camera permission is held. When a scan result arrives on the
 * activity-scoped MainActivityViewModel, the fragment moves to the MRZ info screen.
 */
package uz.mvd.presentation.uzid

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.mercuriete.mrz.reader.CaptureActivity
import com.mercuriete.mrz.reader.MrzData
import javax.inject.Inject
import uz.mvd.R
import uz.mvd.databinding.FragmentUzIdHomeBinding
import uz.mvd.domain.model.ResAvailableDocument
import uz.mvd.domain.util.hasCameraPermission
import uz.mvd.presentation.Application
import uz.mvd.presentation.uzid.manualinfo.MainActivityViewModel
import uz.mvd.presentation.uzid.mrz.MrzScanInfoDialog
import uz.mvd.support.customview.ProgressLoadingDialog
import uz.mvd.support.extension.hide
import uz.mvd.support.extension.makeToast
import uz.mvd.support.extension.onClick
import uz.mvd.support.extension.show

class UzIdHomeFragment : Fragment(R.layout.fragment_uz_id_home) {


    @Inject
    lateinit var factory: ViewModelProvider.Factory
    /**
     * Set only in the Success branch of the observer, and openInstruct reads it. The cards are
     * shown only after Success, so no card can be tapped before this field is filled.
     */
    lateinit var resAvailableDocument: ResAvailableDocument
    private val documentViewModel: DocumentViewModel by viewModels {
        factory
    }
    private val loadingDialog by lazy { ProgressLoadingDialog(requireContext()) }


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before anything else so that factory is set before the documentViewModel
        // delegate first reads it.
        Application.appComponent.inject(this@UzIdHomeFragment)
        super.onCreate(savedInstanceState)
    }
    /**
     * Binds to the view inflated from the constructor's layout, so it is valid only between
     * onViewCreated and view destruction.
     */
    private val binding: FragmentUzIdHomeBinding by viewBinding(CreateMethod.BIND)

    // Document type codes used by the cards: 10 ID card, 11 passport, 12 driver licence, 13 tech passport
    private var type: Int = MrzData.ID_CARD
    /**
     * Scoped to the host activity rather than to this fragment, so the instance outlives this
     * fragment and is shared with other fragments of the same activity.
     */
    private val mainViewModel: MainActivityViewModel by lazy {
        ViewModelProvider(requireActivity())[MainActivityViewModel::class.java]
    }

    private val navController by lazy {
        findNavController()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            llToolbar.tvTitle.text = "Менинг ҳужжатларим"
            llToolbar.toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            // The spinner is shown before the request starts, so it is already visible before any
            // Load state is delivered.
            loadingDialog.show()
            documentViewModel.getAvailableDocument()
            documentViewModel.availableDocumentLiveData.observe(viewLifecycleOwner) {
                when (it) {
                    is AvailableDocumentResource.Success -> {
                        resAvailableDocument = it.resAvailableDocument
                        loadingDialog.hide()
                        cvIdCard.show()
                        cvPassport.show()
                        cvTexPassport.show()
                        cvDriverLicence.show()
                    }
                    is AvailableDocumentResource.Load -> {
                        loadingDialog.show()
                    }
                    is AvailableDocumentResource.Failure -> {
                        // On failure the cards are hidden, so openInstruct cannot run with
                        // resAvailableDocument unset. A throwable with no message gives an empty
                        // toast.
                        loadingDialog.hide()
                        context?.makeToast(it.throwable.message ?: "")
                        cvIdCard.hide()
                        cvPassport.hide()
                        cvTexPassport.hide()
                        cvDriverLicence.hide()
                    }
                }
            }
            cvIdCard.onClick {
                openInstruct(MrzData.ID_CARD)
            }
            cvPassport.onClick {
                openInstruct(MrzData.PASSPORT)
            }
            cvTexPassport.onClick {
                openInstruct(MrzData.TECH_PASSPORT)
            }
            cvDriverLicence.onClick {
                openInstruct(MrzData.DRIVER_LICENSE)
            }
            // Clears any observer already bound to this view lifecycle, so each scan event
            // triggers only one navigate callback.
            mainViewModel.mrzDataEvent.removeObservers(this@UzIdHomeFragment.viewLifecycleOwner)
            mainViewModel.mrzDataEvent.observe(this@UzIdHomeFragment.viewLifecycleOwner) { mrzData ->
                view.post {
                    mrzData?.let {
                        navController.navigate(R.id.action_uzIdHomeFragment_to_mrzInfoFragment)
                    }
                }
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A granted camera retries openInstruct with the type saved by the last openInstruct
        // call.
        when (requestCode) {
            MrzData.PASSPORT -> {
                // An empty result array counts as a denial, so openInstruct is not retried.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openInstruct(type)
                }
            }
        }

    }

    private fun openInstruct(@MrzData.MrzDocumentType type: Int) {
        // The type is stored in the field because openMrz, its delayed callback and the permission
        // retry all read this.type, not the parameter.
        this.type = type
        val bundle = bundleOf("documentType" to type)
        // Type 12 goes to driver info when dl is set, otherwise to manual entry. Type 13 goes to
        // driver info when vl is set, otherwise to manual tech-passport entry. Types 10 and 11 open
        // the data screen when id or bio is set, otherwise the MRZ scan.
        if (type == MrzData.DRIVER_LICENSE && !resAvailableDocument.dl) {
            findNavController().navigate(
                R.id.action_uzIdHomeFragment_to_manualEnterInfoFragment, bundle
            )
        } else if (type == MrzData.DRIVER_LICENSE || type == MrzData.TECH_PASSPORT) {
            if (type == MrzData.DRIVER_LICENSE || resAvailableDocument.vl) {
                findNavController().navigate(
                    R.id.action_uzIdHomeFragment_to_driverInfoFragment
                )
            } else {
                findNavController().navigate(
                    R.id.action_uzIdHomeFragment_to_manualEnterTechPassportFragment, bundle
                )
            }
        } else if (type == MrzData.ID_CARD) {
            if (resAvailableDocument.id) {
                findNavController().navigate(
                    R.id.action_uzIdHomeFragment_to_dataFragment, bundle
                )
            } else {
                openMrz()
            }
        } else if (type == MrzData.PASSPORT) {
            if (resAvailableDocument.bio)
                findNavController().navigate(
                    R.id.action_uzIdHomeFragment_to_dataFragment, bundle
                )
            else openMrz()

        }

    }

    /**
     * Reached only for ID card and passport types. The dialog's callback runs the capture start
     * 100 ms later on the main looper.
     */
    fun openMrz() {
        MrzScanInfoDialog(type) {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // Capture starts only when hasCameraPermission reports true for the current
                    // type. Only the ID card and passport types launch CaptureActivity; any other
                    // type does nothing here.
                    if (requireActivity().hasCameraPermission(
                            type
                        )
                    ) {
                        if (type == MrzData.ID_CARD) {
                            CaptureActivity.start(requireActivity(), MrzData.ID_CARD)

                        } else if (type == MrzData.PASSPORT) {
                            CaptureActivity.start(requireActivity(), MrzData.PASSPORT)

                        }

                    }
                }, 100
            )
        }.show(parentFragmentManager, "info")
    }


}
