/*
 * Supplies a two-page pager: position 0 builds AboutSectorFragment, and every other position
 * builds AboutSector2Fragment.
 */
package uz.mvd.presentation.appeal

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class StepPagerAdapter(
    fragment: Fragment
): FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = 2

    override fun createFragment(position: Int): Fragment = when (position) {
        0 -> AboutSectorFragment()
        else -> AboutSector2Fragment()
    }
}
