/*
 * Shows the sector appeal screen: a toolbar with a fixed title, two buttons that hand navigation
 * to the view model, and a FAQ list. The view model is built by an injected factory, so injection
 * in onCreate has to happen before viewModel is first read. Items from faqLiveData go straight
 * into FAQAdapter, while the loading dialog and the empty label follow the state LiveData of the
 * view model's faqFactory. That state is watched only after faqFactory.created emits, and every
 * observer is tied to the view lifecycle, so it stops when the view is destroyed.
 */
package uz.mvd.presentation.appeal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import uz.mvd.R
import uz.mvd.databinding.FragmentSectorAppealsBinding
import uz.mvd.presentation.Application
import uz.mvd.presentation.appeal.adapter.FAQAdapter
import uz.mvd.support.customview.ProgressLoadingDialog
import uz.mvd.support.extension.hide
import uz.mvd.support.extension.onClick
import uz.mvd.support.extension.show

class SectorAppealsFragment :
    Fragment(R.layout.fragment_sector_appeals) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    internal val viewModel: AppealFragmentViewModel by viewModels { factory }

    private val binding: FragmentSectorAppealsBinding by viewBinding(CreateMethod.BIND)

    /**
     * Created on first use, which must come after the fragment is attached, because requireContext
     * throws otherwise.
     */
    private val loadingDialog by lazy { ProgressLoadingDialog(requireContext()) }

    private val faqAdapter by lazy { FAQAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so the lateinit factory is set before the lazy viewModel
        // delegate can read it; reading it earlier would throw.
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            llToolbar.apply {
                toolbar.setNavigationOnClickListener { viewModel.back() }
                tvTitle.text = "Sektorga murojaat"
            }

            btnAppeal.onClick {
                viewModel.navigateAppeal()
            }

            btnAbout.onClick {
                viewModel.navigateAbout()
            }

            rvList.adapter = faqAdapter
        }

        viewModel.faqLiveData.observe(viewLifecycleOwner) {
            faqAdapter.submitList(it)
        }

        // The loading state is observed once the data source has been created
        viewModel.faqFactory.created.observe(viewLifecycleOwner) {
            viewModel.faqFactory.state.observe(viewLifecycleOwner) { state ->
                when (state) {

                    is FaqResource.Load -> {
                        loadingDialog.show()
                    }

                    is FaqResource.Empty -> {
                        loadingDialog.hide()
                        // tvEmpty is nullable in the binding, so these safe calls do nothing when
                        // the inflated layout has no such view.
                        binding.tvEmpty?.show()
                    }

                    is FaqResource.Success -> {
                        binding.tvEmpty?.hide()

                        loadingDialog.hide()
                    }

                    is FaqResource.Failure -> {
                        binding.tvEmpty?.hide()

                        loadingDialog.hide()
                    }
                }
            }
        }
    }
}
