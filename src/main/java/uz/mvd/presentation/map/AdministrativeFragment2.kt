/*
 * Shows the reports of a TribunalResponce as a vertical list with dividers, and the toolbar back
 * button pops the navigation stack. getInstance stores the response in the arguments under "data".
 * The lazy data and adapter fields read it back only when the view is first built.
 */
package uz.mvd.presentation.map

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import uz.mvd.R
import uz.mvd.databinding.FragmentAdministrativeBinding
import uz.mvd.domain.model.TribunalResponce
import uz.mvd.presentation.Application
import uz.mvd.presentation.map.adapter.AdministrativeAdapter2

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class AdministrativeFragment2 : Fragment(R.layout.fragment_administrative) {

    private val binding: FragmentAdministrativeBinding by viewBinding(CreateMethod.BIND)
    /**
     * requireArguments throws if no arguments were set. The cast throws if "data" holds anything
     * other than a TribunalResponce.
     */
    private val data by lazy { requireArguments().getSerializable("data") as TribunalResponce }

    override fun onCreate(savedInstanceState: Bundle?) {
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The adapter is created on first access in onViewCreated and then reused. If the view is
     * recreated, the same adapter and its reports list are attached to the new RecyclerView.
     */
    private val administrativeAdapter by lazy { AdministrativeAdapter2(data.reports) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.llToolbar.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }

        binding.rvAdministrative.addItemDecoration(
            DividerItemDecoration(
                requireContext(),
                DividerItemDecoration.VERTICAL
            )
        )

        binding.rvAdministrative.adapter = administrativeAdapter
    }

    companion object {
        fun getInstance(data: TribunalResponce): AdministrativeFragment2 {
            return AdministrativeFragment2().apply {
                arguments = Bundle().apply {
                    putSerializable("data", data)
                }
            }
        }
    }
}
