/*
 * Builds the sector info screen: after injection it sets the toolbar title and back action, gives
 * the ViewPager2 a StepPagerAdapter, and links a tab bar to it. Back is handed to
 * AppealFragmentViewModel, while the pages themselves come from the adapter.
 */
package uz.mvd.presentation.appeal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.tabs.TabLayoutMediator
import javax.inject.Inject
import uz.mvd.R
import uz.mvd.databinding.FragmentSectorPagerBinding
import uz.mvd.presentation.Application

/**
 * "About the sector": two static pages (StepPagerAdapter) under a tab bar.
 */
class SectorPagerFragment : Fragment(R.layout.fragment_sector_pager) {

    @Inject
    lateinit var factory: ViewModelProvider.Factory

    private val viewModel: AppealFragmentViewModel by viewModels { factory }

    private val binding: FragmentSectorPagerBinding by viewBinding(CreateMethod.BIND)

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so factory is set before anything can touch viewModel.
        Application.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.llToolbar.toolbar.setNavigationOnClickListener { viewModel.back() }
        binding.llToolbar.tvTitle.text = "Sektor haqida"
        // The adapter must be set before TabLayoutMediator.attach, which throws if the ViewPager2
        // has no adapter yet.
        binding.viewPager.adapter = StepPagerAdapter(this)
        // Position 0 gets the label "Sektor"; any other position gets "Murojaat tartibi".
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = if (position == 0) "Sektor" else "Murojaat tartibi"
        }.attach()
    }
}
