/*
 * Fragment that shows one fixed Uzbek text, set in code after the view is created, telling the
 * user what the sector section offers: sending appeals to sector staff and reading common
 * questions and answers.
 */
package uz.mvd.presentation.appeal

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import uz.mvd.R
import uz.mvd.databinding.FragmentAboutSectorBinding

/**
 * First page of SectorPagerFragment: what the sector is.
 */
class AboutSectorFragment : Fragment(R.layout.fragment_about_sector) {

    private val binding: FragmentAboutSectorBinding by viewBinding(CreateMethod.BIND)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set on every onViewCreated, so a recreated view shows the text again.
        binding.tvContent.text =
            "Bu bo‘limda mahallangizga biriktirilgan sektor xodimlariga murojaat yuborishingiz, " +
                "tez-tez beriladigan savollar va ularning javoblarini ko‘rishingiz mumkin. " +
                "Murojaatlar sektor xodimlari tomonidan ko‘rib chiqiladi."
    }
}
