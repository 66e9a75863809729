/*
 * Supplies the three profile tabs to a ViewPager2 for one account: pages 0 and 1 are track lists,
 * each told its own position, and page 2 shows the account's beats.
 */
package com.peldador.autorap.profile

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragment: Fragment, private val accountId: Long) : FragmentStateAdapter(fragment) {

    /**
     * This count must match the branches in createFragment, or paging would reach the throwing
     * else branch.
     */
    private val pageCount = 3

    override fun getItemCount(): Int = pageCount

    override fun createFragment(position: Int): Fragment {

        when (position) {
            0 -> {
                return TracksFragment.newInstance(accountId, position)
            }
            1 -> {
                return TracksFragment.newInstance(accountId, position)
            }
            2 -> {
                return MyBeatsTabFragment.newInstance(accountId)
            }
            else -> throw IllegalArgumentException("Wrong number of tabs in profile: $position")
        }
    }
}
