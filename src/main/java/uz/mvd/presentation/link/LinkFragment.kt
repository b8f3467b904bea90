/*
 * Shows links from LinkViewModel in a RecyclerView and passes a tapped item back to the view model
 * in a bundle. The app component injects the factory in onCreate, before the viewModels delegate
 * first reads it. onViewCreated sets up the toolbar and list, then requests loading and renders
 * each LinkResource state. The adapter holds the same linkList the fragment refills in place.
 */
package uz.mvd.presentation.link

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import javax.inject.Inject
import uz.mvd.R
import uz.mvd.databinding.FragmentLinkBinding
import uz.mvd.domain.model.LinkResponse
import uz.mvd.presentation.Application
import uz.mvd.presentation.link.adapter.LinkAdapter
import uz.mvd.support.customview.ProgressLoadingDialog
import uz.mvd.support.extension.makeToast

class LinkFragment : Fragment(R.layout.fragment_link) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    /**
     * The delegate reads factory only on first access, so injection must already have run.
     */
    private val viewModel: LinkViewModel by viewModels { factory }

    private val loadingDialog by lazy { ProgressLoadingDialog(requireContext()) }

    /**
     * The adapter keeps this exact instance, so it is mutated and never reassigned.
     */
    private var linkList = arrayListOf<LinkResponse>()

    private val linkAdapter by lazy {
        LinkAdapter(
            linkList,
            object : LinkAdapter.OnItemClickListener {
                override fun onItemClick(linkResponse: LinkResponse) {
                    // The tapped item travels under the key "link".
                    val bundle = bundleOf(
                        "link" to linkResponse
                    )
                    viewModel.navigateInsideLink(bundle)
                }
            }
        )
    }

    private val binding by viewBinding<FragmentLinkBinding>(CreateMethod.BIND)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects before super.onCreate so factory is set before anything can touch viewModel.
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.llToolbar.tvTitle.text = "Davlat organlariga murojaat funksiyasi"
        binding.llToolbar.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.rvList.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )
        binding.rvList.adapter = linkAdapter

        observeLiveData()
    }

    private fun observeLiveData() {
        viewModel.loadDetail()
        // Tied to the view lifecycle, so the observer is dropped when the view is destroyed and
        // re-added with the new view.
        viewModel.linkLiveData.observe(viewLifecycleOwner) {
            // Empty is ignored and leaves the dialog and list unchanged.
            when (it) {
                is LinkResource.Load -> {
                    loadingDialog.show()
                }
                is LinkResource.Success -> {
                    loadingDialog.dismiss()
                    // Clearing and refilling keeps the reference the adapter holds; the whole list
                    // is replaced, hence the full refresh.
                    linkList.clear()
                    linkList.addAll(it.item)
                    linkAdapter.notifyDataSetChanged()
                }
                is LinkResource.Failure -> {
                    loadingDialog.dismiss()
                    requireContext().makeToast(it.throwable)
                }
                is LinkResource.Empty -> {}
            }
        }

    }
}
