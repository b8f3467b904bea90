/*
 * Fragment that shows one fixed Uzbek text, set in code once the view exists, describing how a
 * user sends an appeal and later reads and rates its answer.
 */
package uz.mvd.presentation.appeal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import uz.mvd.R
import uz.mvd.databinding.FragmentAbout2SectorBinding

/**
 * Second page of SectorPagerFragment: how an appeal goes.
 */
class AboutSector2Fragment : Fragment(R.layout.fragment_about_2_sector) {

    private val binding: FragmentAbout2SectorBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Written on every onViewCreated, so a recreated view gets the text again without relying
        // on saved state.
        binding.tvContent.text =
            "\"Murojaatlarim\" bo‘limida \"Yangi murojaat\" tugmasini bosing, shaklni to‘ldirib " +
                "yuboring. Murojaat ko‘rib chiqilgach, uni ochib javobi va fayllarini ko‘rishingiz " +
                "hamda javobni baholashingiz mumkin."
    }
}
