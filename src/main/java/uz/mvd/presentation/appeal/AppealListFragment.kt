/*
 * Lists the user's appeals and offers back and add actions. An injected factory builds both view
 * models: the fragment-scoped one supplies the list and navigation, and the activity-scoped one
 * carries refresh signals. The progress and empty views follow the list factory's state once that
 * factory reports it has been created.
 */
package uz.mvd.presentation.appeal

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import uz.mvd.R
import uz.mvd.databinding.FragmentAppealListBinding
import uz.mvd.presentation.Application
import uz.mvd.presentation.SharedViewModel
import uz.mvd.presentation.appeal.adapter.AppealAdapter
import uz.mvd.presentation.wanted.WantedListResource
import uz.mvd.support.extension.hide
import uz.mvd.support.extension.makeToast
import uz.mvd.support.extension.onClick
import uz.mvd.support.extension.show

class AppealListFragment : Fragment(R.layout.fragment_appeal_list) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * Scoped to this fragment, while sharedViewModel is scoped to the host activity, so
     * refreshAppeal can be set from the activity's other screens.
     */
    private val viewModel: AppealFragmentViewModel by viewModels { factory }
    private val sharedViewModel: SharedViewModel by activityViewModels { factory }
    private val binding: FragmentAppealListBinding by viewBinding(
        FragmentAppealListBinding::bind
    )

    private val appealListAdapter: AppealAdapter by lazy {
        AppealAdapter(
            {
                // A tapped item's id goes under the key "id" to the navigation to the appeal's
                // result screen.
                viewModel.navigateResultAppeal(bundleOf("id" to it.id))
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs first so that factory is set before any view model delegate is read.
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llToolbar.toolbar.setNavigationOnClickListener { viewModel.back() }
        binding.llToolbar.tvTitle.setText("Murojaatlarim")
        binding.rvList.adapter = appealListAdapter
        binding.btnAddAppeal.onClick {
            viewModel.navigateAddAppeal()
        }

        viewModel.appealListUserLiveData.observe(viewLifecycleOwner) {
            appealListAdapter.submitList(it)
        }
        // State is observed only after the factory signals created, and each emission attaches an
        // observer bound to the view lifecycle.
        viewModel.appealListFactory.created.observe(viewLifecycleOwner) {
            viewModel.appealListFactory.state.observe(viewLifecycleOwner) {
                when (it) {
                    is WantedListResource.Load -> {
                        binding.progressBar.show()
                        binding.tvEmpty.hide()
                    }
                    is WantedListResource.Success -> {
                        binding.progressBar.hide()
                        binding.tvEmpty.hide()
                    }
                    is WantedListResource.Empty -> {
                        binding.progressBar.hide()
                        binding.tvEmpty.show()
                    }
                    is WantedListResource.Failure -> {
                        // On failure, tvEmpty keeps its current visibility and the throwable is
                        // shown in a toast.
                        requireContext().makeToast(it.throwable)
                        binding.progressBar.hide()
                    }
                }
            }
        }

        sharedViewModel.refreshAppeal.observe(viewLifecycleOwner) {
            // The ?. skips this when no data source exists yet; otherwise the current source is
            // invalidated so that paging can load a new one.
            viewModel.appealListFactory.sourceLiveData.value?.invalidate()
        }
    }
}
