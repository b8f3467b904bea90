/*
 * Displays the reports of a MamuriyResponse as a vertical list with dividers, and a toolbar back
 * button that pops the navigation stack. The data arrives serialized in the arguments under
 * "data", put there by getInstance. The adapter is built lazily from those reports the first time
 * onViewCreated accesses it.
 */
package uz.mvd.presentation.map

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import by.kirich1409.viewbindingdelegate.viewBinding
import uz.mvd.R
import uz.mvd.databinding.FragmentAdministrativeBinding
import uz.mvd.domain.model.MamuriyResponse
import uz.mvd.presentation.Application
import uz.mvd.presentation.map.adapter.AdministrativeAdapter

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class AdministrativeFragment : Fragment(R.layout.fragment_administrative) {
    private val binding by viewBinding<FragmentAdministrativeBinding>()

    private val data: MamuriyResponse by lazy { requireArguments().getSerializable("data") as MamuriyResponse }

    /**
     * Created on first use, after the arguments exist; later views of this same fragment instance
     * reuse this adapter.
     */
    private val administrativeAdapter by lazy { AdministrativeAdapter(data.reports) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the component's members are set before the
        // superclass starts restoring state.
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.run {

            llToolbar.toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }

            rvAdministrative.addItemDecoration(
                DividerItemDecoration(
                    requireContext(),
                    DividerItemDecoration.VERTICAL
                )
            )
            rvAdministrative.adapter = administrativeAdapter
        }
    }

    companion object {
        fun getInstance(data: MamuriyResponse) = AdministrativeFragment().apply {
            arguments = Bundle().apply { putSerializable("data", data) }
        }
    }
}
