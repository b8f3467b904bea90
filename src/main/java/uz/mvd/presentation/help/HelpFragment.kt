/*
 * Help menu fragment: it is injected in onCreate, then in onViewCreated it titles the toolbar,
 * goes back through the nav controller, and passes taps on the two cards to HelpViewModel, which
 * does that navigation.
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
import uz.mvd.databinding.FragmentHelpBinding
import uz.mvd.presentation.Application
import uz.mvd.support.extension.onClick

/**
 * Help menu: card1 opens the suggestion/complaint screen, card2 the app instructions.
 */
class HelpFragment : Fragment(R.layout.fragment_help) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: HelpViewModel by viewModels { factory }

    private val binding: FragmentHelpBinding by viewBinding(CreateMethod.BIND)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so factory is set before viewModel is first read.
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llToolbar.tvTitle.text = "Yordam"
        // Back pops the navigation stack directly here, without going through the view model as
        // the card taps do.
        binding.llToolbar.toolbar.setNavigationOnClickListener {
            findNavController().navigateUp()
        }
        // Each card only calls the view model; the destination is chosen there.
        binding.card1.onClick { viewModel.navigateInvite() }
        binding.card2.onClick { viewModel.navigateInstructions() }
    }
}
