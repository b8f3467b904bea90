/*
 * Dialog that lets the user choose a star rating and submit it under the id passed to setRateId.
 * The rating bar passes the chosen value to AppealFragmentViewModel, and tapping tvRate asks it to
 * send the rating. The states of rateAppealLiveData then drive the button's loading indicator, an
 * error toast, or, on success, a refresh signal to the activity-scoped SharedViewModel before the
 * dialog closes. setRateId replaces the whole arguments bundle, so it should run before the dialog
 * is shown.
 */
package uz.mvd.presentation.appeal

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import uz.mvd.R
import uz.mvd.databinding.DialogRateBinding
import uz.mvd.presentation.Application
import uz.mvd.presentation.SharedViewModel
import uz.mvd.support.extension.makeToast
import uz.mvd.support.extension.onClick
import uz.mvd.support.viewmodel.ViewModelFactory

class RateDialog : DialogFragment(R.layout.dialog_rate) {

    @Inject
    lateinit var factory: ViewModelFactory

    internal val viewModel: AppealFragmentViewModel by viewModels { factory }
    // Shared with the hosting activity
    private val sharedViewModel: SharedViewModel by viewModels({ requireActivity() }) { factory }
    /**
     * Kept in the arguments by setRateId, so a recreated dialog rates the same response; 0 unless
     * setRateId ran.
     */
    private val rateId: Int get() = arguments?.getInt("rateId") ?: 0

    private val binding: DialogRateBinding by viewBinding(createMethod = CreateMethod.BIND)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects factory before super.onCreate, because both view-model delegates read it on
        // first access.
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Transparent window so the layout's own background shows
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // RatingBar reports a Float and toInt truncates it, so a value of 3.5 is stored as 3.
        binding.ratingBar.setOnRatingBarChangeListener { _, value, _ ->
            viewModel.setRate(value.toInt())
        }
        binding.tvRate.onClick {
            viewModel.rateAppeal()
        }
        // Runs on every view creation, so the view model gets the id again from the arguments
        // after the dialog is recreated.
        viewModel.setRateId(rateId)
        viewModel.rateAppealLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is RateResource.Failure -> {
                    // Restores the button so the user can try again after the toast.
                    binding.tvRate.hideLoading()
                    context?.makeToast(it.throwable)
                }
                RateResource.Load -> {
                    binding.tvRate.showLoading()
                }
                RateResource.Success -> {
                    // Tells the hosting activity to reload the appeal. dismissAllowingStateLoss
                    // lets the dialog close even if its state has already been saved.
                    sharedViewModel.refreshAppeal.postValue(Unit)
                    binding.tvRate.hideLoading()
                    dismissAllowingStateLoss()
                    viewModel.back()
                }
            }
        }
    }

    fun setRateId(rateId: Int) {
        arguments = Bundle().apply { putInt("rateId", rateId) }
    }
}
