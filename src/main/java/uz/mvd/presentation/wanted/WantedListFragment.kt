/*
 * A search form over WantedListViewModel. Search writes the type, name and birth date into the
 * view model and starts a search. The paged list goes to the adapter, and the paging factory's
 * state drives the loading dialog and the toasts.
 */
package uz.mvd.presentation.wanted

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
import uz.mvd.databinding.FragmentWantedListBinding
import uz.mvd.presentation.Application
import uz.mvd.presentation.wanted.adapter.WantedListAdapter
import uz.mvd.support.customview.ProgressLoadingDialog
import uz.mvd.support.extension.makeToast
import uz.mvd.support.extension.onClick

/**
 * Wanted and missing persons: the type (radio buttons), an optional name and birth date, and
 * Search; the matching persons load page by page as the list scrolls.
 */
class WantedListFragment : Fragment(R.layout.fragment_wanted_list) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: WantedListViewModel by viewModels { factory }

    private val binding: FragmentWantedListBinding by viewBinding(CreateMethod.BIND)

    /**
     * Built on the first Load and hidden, not dismissed, after each state, so the same dialog is
     * shown again for later pages.
     */
    private val loadingDialog by lazy { ProgressLoadingDialog(requireContext()) }

    /**
     * One adapter per fragment instance; it is set on each new view's RecyclerView.
     */
    private val wantedListAdapter by lazy { WantedListAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llToolbar.tvTitle.text = "Qidiruvdagi shaxslar"
        binding.llToolbar.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        binding.rvList.adapter = wantedListAdapter

        binding.btnSearch.onClick {
            // Type 2 when the missing-persons button is checked; any other choice sends 1.
            viewModel.setType(if (binding.rbMissedPersons.isChecked) 2 else 1)
            // Trimmed text; an empty field is passed on as an empty string.
            viewModel.setName(binding.etName.text.trim().toString())
            // The birth date is passed as typed and trimmed, with no parsing here.
            viewModel.setBirthday(binding.etBirthDay.text.trim().toString())
            // search runs after all three setters, so it uses the values just set.
            viewModel.search()
        }

        viewModel.wantedListLiveData.observe(viewLifecycleOwner) {
            // Each new paged list replaces the adapter's list; pages then load as the list
            // scrolls.
            wantedListAdapter.submitList(it)
        }
        // state is set only inside the factory's create, so its observer is attached only after
        // created fires. Each created signal, one per new data source, attaches an observer to the
        // state of the source just made.
        viewModel.wantedListFactory.created.observe(viewLifecycleOwner) {
            viewModel.wantedListFactory.state.observe(viewLifecycleOwner) {
                when (it) {
                    is WantedListResource.Load -> loadingDialog.show()
                    is WantedListResource.Success -> loadingDialog.hide()
                    is WantedListResource.Empty -> {
                        loadingDialog.hide()
                        // A later page coming back empty only ends the list; the empty state is
                        // for a search whose first page is empty.
                        if (viewModel.wantedListLiveData.value.isNullOrEmpty()) {
                            requireContext().makeToast("Ma'lumot topilmadi")
                        }
                    }
                    is WantedListResource.Failure -> {
                        loadingDialog.hide()
                        // The toast shows the failure's throwable, and the list keeps the pages
                        // already loaded.
                        requireContext().makeToast(it.throwable)
                    }
                }
            }
        }
    }
}
