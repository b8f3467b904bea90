/*
 * Shows the instruction list from HelpViewModel in a RecyclerView, with a toolbar whose back
 * button navigates up. onCreate injects the view model factory; onViewCreated wires the toolbar,
 * feeds instructionLiveData into the adapter and turns each state from instructionFactory into the
 * loading dialog, the empty label or an error toast.
 */
package uz.mvd.presentation.help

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
import uz.mvd.databinding.FragmentInstructionsBinding
import uz.mvd.presentation.Application
import uz.mvd.presentation.help.adapter.InstructionAdapter
import uz.mvd.support.customview.ProgressLoadingDialog
import uz.mvd.support.extension.hide
import uz.mvd.support.extension.makeToast
import uz.mvd.support.extension.show

class InstructionsFragment: Fragment(R.layout.fragment_instructions) {

    @Inject lateinit var factory: ViewModelProvider.Factory
    /**
     * Lazy, so it is only created when first read in onViewCreated, by which point onCreate has
     * injected factory.
     */
    private val viewModel: HelpViewModel by viewModels { factory }

    private val binding: FragmentInstructionsBinding by viewBinding(CreateMethod.BIND)
    /**
     * Built on first use because requireContext() needs the fragment attached.
     */
    private val loadingDialog by lazy { ProgressLoadingDialog(requireContext()) }

    private val instructionAdapter by lazy { InstructionAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate so factory is already set if anything during creation reads
        // viewModel.
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llToolbar.tvTitle.text = "Dastur yo‘riqnomalari"
        binding.llToolbar.toolbar.setNavigationOnClickListener { findNavController().navigateUp() }

        // Each emitted list replaces the adapter's contents through submitList.
        viewModel.instructionLiveData.observe(viewLifecycleOwner) { instructionAdapter.submitList(it) }
        binding.rv.adapter = instructionAdapter
        // State is only observed from inside this callback, so no loading, empty or failure UI
        // appears until created first emits.
        viewModel.instructionFactory.created.observe(viewLifecycleOwner) {
            viewModel.instructionFactory.state.observe(viewLifecycleOwner) {
                if (it is InstructionResource.Load) {
                    loadingDialog.show()
                } else if (it is InstructionResource.Empty) {
                    loadingDialog.hide()
                    binding.tvEmpty.show()
                } else if (it is InstructionResource.Success) {
                    binding.tvEmpty.hide()
                    loadingDialog.hide()
                } else if (it is InstructionResource.Failure) {
                    binding.tvEmpty.hide()
                    loadingDialog.hide()
                    // Failure hides both the dialog and the empty label and reports the throwable
                    // as a toast.
                    requireContext().makeToast(it.throwable)
                }
            }
        }

    }
}
