/*
 * Fragment for the user's mahalla: it shows an address built from the view model's region,
 * district and quarter names, loads the district detail and observes two LiveData from
 * MyDistrictViewModel. detailLiveData fills the fields and passes the sector id on; a Success on
 * sectorRateLiveData sets the rating bar and closes the rating dialog. Both observers share one
 * loading dialog.
 */
package uz.mvd.presentation.mydistrict

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import uz.mvd.R
import uz.mvd.databinding.DialogRateSectorBinding
import uz.mvd.databinding.FragmentMyDistrictBinding
import uz.mvd.domain.model.MyDistrictDetailResponse
import uz.mvd.presentation.Application
import uz.mvd.support.customview.ProgressLoadingDialog
import uz.mvd.support.extension.makeToast

/**
 * The user's mahalla (saved at login): its figures, its leaders and its sector, and a rating of the
 * sector.
 */
class MyDistrictFragment : Fragment(R.layout.fragment_my_district) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: MyDistrictViewModel by viewModels { factory }
    private val binding by viewBinding(FragmentMyDistrictBinding::bind)
    private val loadingDialog by lazy { ProgressLoadingDialog(requireContext()) }
    /**
     * Last rating dialog shown, kept so a successful rating can close it; each tap on rateBtn
     * replaces it.
     */
    private var rateDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so that factory is set before the viewModels
        // delegate reads it.
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.llToolbar.apply {
            toolbar.setNavigationOnClickListener { viewModel.back() }
            tvTitle.text = "Mening mahallam"
        }
        // Null names are dropped: region "A", district null and quarter "C" give "A, C".
        binding.tvAddress.text = listOfNotNull(
            viewModel.getRegionName(), viewModel.getDistrictName(), viewModel.getQuarterName()
        ).joinToString(", ")
        binding.rateBtn.setOnClickListener { showRateSectorDialog() }

        viewModel.detailLiveData.observe(viewLifecycleOwner) {
            // Load shows the dialog only if it is not already up, since the rating flow uses the
            // same dialog.
            when (it) {
                is MyDistrictResource.Load -> if (!loadingDialog.isShowing) loadingDialog.show()
                is MyDistrictResource.Success -> {
                    setData(it.detail)
                    // hide keeps the lazily created dialog for reuse instead of dismissing it.
                    loadingDialog.hide()
                }
                is MyDistrictResource.Failure -> {
                    loadingDialog.hide()
                    makeToast(requireContext(), it.throwable)
                }
            }
        }
        viewModel.sectorRateLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is SectorRateResource.Load -> loadingDialog.show()
                is SectorRateResource.Success -> {
                    loadingDialog.hide()
                    // A null rate in the reply resets the bar to 0.
                    binding.rateInspector.rating = it.resSectorRate.rate?.toFloat() ?: 0f
                    // The rating dialog closes only on success; after a failure it stays open for
                    // another try.
                    rateDialog?.dismiss()
                }
                is SectorRateResource.Failure -> {
                    loadingDialog.hide()
                    makeToast(requireContext(), it.throwable)
                }
            }
        }
        // Requested after both observers are registered, and again each time the view is
        // recreated.
        viewModel.loadDetail()
    }

    private fun setData(detail: MyDistrictDetailResponse) {
        // Null counts show as "0".
        binding.tvPopulation.text = "${detail.population ?: 0}"
        binding.tvFamilyCount.text = "${detail.familyCount ?: 0}"
        binding.tvHomeCount.text = "${detail.apartmentCount ?: 0}"
        binding.tvMaleCount.text = "${detail.maleCount ?: 0}"
        binding.tvFemaleCount.text = "${detail.femaleCount ?: 0}"
        // Order is last, first, middle name; null parts are skipped, so all null gives an empty
        // text.
        binding.tvMayorFirstName.text =
            listOfNotNull(detail.mayorLastName, detail.mayorFirstName, detail.mayorMiddleName).joinToString(" ")
        binding.etLeaderPhoneNumber.text = detail.mahallaMayorPhoneNumber ?: ""
        binding.etLeaderAddress.text = detail.mahallaLocation ?: ""
        binding.tvSectorFirstName.text = detail.sektorName ?: ""
        binding.etPhoneNumber.text = detail.sektorPhoneNumber ?: ""
        binding.etAddress.text = detail.sektorLocation ?: ""
        // A null rate leaves the bar's current rating untouched.
        if (detail.sektorRate != null)
            binding.rateInspector.rating = detail.sektorRate.toFloat()
        // The sector id reaches the view model only when the detail has one; a rating sent before
        // that uses whatever id the view model already holds.
        detail.sektorId?.let { viewModel.setSectorId(it) }
    }

    private fun showRateSectorDialog() {
        // A fresh layout and dialog are built on every tap.
        val dialogBinding = DialogRateSectorBinding.inflate(layoutInflater)
        val alertDialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).create()
        alertDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialogBinding.okBtn.setOnClickListener {
            // A rating of 0 means the user set no stars; nothing is sent then.
            if (dialogBinding.ratingBar.rating == 0.0f) {
                context?.makeToast("Baho qo‘yilmadi.")
            } else {
                // The float rating is cut to an Int: 3.5 stars would give 3.
                viewModel.setSectorRate(dialogBinding.ratingBar.rating.toInt())
                // setSectorRate stores the value before getSectorRate runs; the rate dialog is
                // closed by the Success branch of sectorRateLiveData.
                viewModel.getSectorRate()
            }
        }

        rateDialog = alertDialog
        alertDialog.show()
    }
}
