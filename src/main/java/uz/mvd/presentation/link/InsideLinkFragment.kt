/*
 * Injects its factory, then hands the link's id to LinkViewModel and starts the load. It follows
 * linkInsideLiveData and turns each state into the loading dialog, a page in the WebView, or a
 * toast.
 */
package uz.mvd.presentation.link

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
import uz.mvd.databinding.FragmentInsideLinkBinding
import uz.mvd.domain.model.LinkResponse
import uz.mvd.presentation.Application
import uz.mvd.support.customview.ProgressLoadingDialog
import uz.mvd.support.extension.makeToast

/**
 * Opens the link tapped in LinkFragment (bundle key "link"): its name as the title and the page
 * the server gives for it in the WebView. Loading it through the server counts the tap.
 */
class InsideLinkFragment : Fragment(R.layout.fragment_inside_link) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: LinkViewModel by viewModels { factory }

    private val binding: FragmentInsideLinkBinding by viewBinding(CreateMethod.BIND)

    /**
     * Built on the first Load, so a screen that never loads never creates the dialog.
     */
    private val loadingDialog by lazy { ProgressLoadingDialog(requireContext()) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory must be set before the viewModels delegate is first read.
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null when the argument is missing or of another type; the title is then null and no id
        // is set, but the load is still asked for.
        val link = arguments?.getSerializable("link") as? LinkResponse
        binding.llToolbar.tvTitle.text = link?.name
        binding.llToolbar.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // The id is set before loadInsideDetail so that the load uses this link.
        link?.let { viewModel.setLinkId(it.id) }
        viewModel.loadInsideDetail()
        // Tied to the view's lifecycle, so the WebView and dialog are touched only while the view
        // exists.
        viewModel.linkInsideLiveData.observe(viewLifecycleOwner) {
            when (it) {
                is LinkInsideResource.Load -> loadingDialog.show()
                is LinkInsideResource.Success -> {
                    loadingDialog.dismiss()
                    // The WebView opens the URL that the server returned, not the link itself.
                    binding.webview.loadUrl(it.item.url)
                }
                is LinkInsideResource.Empty -> loadingDialog.dismiss()
                is LinkInsideResource.Failure -> {
                    loadingDialog.dismiss()
                    // The toast shows the failure's throwable, as makeToast renders it.
                    requireContext().makeToast(it.throwable)
                }
            }
        }
    }
}
