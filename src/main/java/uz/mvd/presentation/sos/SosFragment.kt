/*
 * Shows a screen of fixed short numbers. Once the view exists, the toolbar's navigation button
 * goes back up, the title is set, and each row is wired to call with its own hard-coded number.
 */
package uz.mvd.presentation.sos

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import uz.mvd.R
import uz.mvd.databinding.FragmentSosBinding
import uz.mvd.presentation.Application
import uz.mvd.support.extension.call
import uz.mvd.support.extension.onClick

class SosFragment : Fragment(R.layout.fragment_sos) {

    /**
     * Binds to the view already inflated from fragment_sos, so it is usable only between
     * onViewCreated and the view's destruction.
     */
    private val binding: FragmentSosBinding by viewBinding(CreateMethod.BIND)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so injected members exist before the base class's
        // creation work.
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            llToolbar.toolbar.setNavigationOnClickListener {
                findNavController().navigateUp()
            }
            llToolbar.tvTitle.text = "SOS"
            // requireContext throws if the fragment is detached when the row is clicked.
            ll101.onClick { call(requireContext(), "101") }
            ll102.onClick { call(requireContext(), "102") }
            ll103.onClick { call(requireContext(), "103") }
            ll104.onClick { call(requireContext(), "104") }
            ll1050.onClick { call(requireContext(), "1050") }
            ll1173.onClick { call(requireContext(), "1173") }
        }
    }
}
