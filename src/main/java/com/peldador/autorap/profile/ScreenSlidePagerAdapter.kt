/*
 * Supplies a ViewPager2 with two profile tab fragments, creating each one when the pager asks for
 * its position.
 */
package com.peldador.autorap.profile

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ScreenSlidePagerAdapter(fa: FragmentActivity) : FragmentStateAdapter(fa) {

    /**
     * Must equal the cases in createFragment; raising it to 3 would make position 2 throw.
     */
    private val pageCount = 2

    override fun getItemCount(): Int = pageCount

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0   ->  SolosBattlesTabFragment()
            1   ->  MyBeatsTabFragment()
            else -> throw IllegalArgumentException("Wrong number of tabs in profile")
        }
    }
}
