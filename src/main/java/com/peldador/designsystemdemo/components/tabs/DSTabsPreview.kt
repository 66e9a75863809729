package com.peldador.designsystemdemo.components.tabs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.AttrRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.peldador.designsystemdemo.R
import com.peldador.designsystem.tabs.DSTabs
import com.peldador.designsystem.tabs.TabModel

/**
 * The tabs demo's preview: a DSTabs above a ViewPager2 whose pages are the given fragments, one
 * per tab. It must sit in a FragmentActivity, which hosts the pages.
 */
class DSTabsPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

  // Inflated, so that DSTabs.onFinishInflate registers its selection colour listener.
  private val dsTabs = LayoutInflater.from(context).inflate(R.layout.ds_tabs_preview, this, false) as DSTabs
  private val viewPager = ViewPager2(context)

  init {
    orientation = VERTICAL
    addView(dsTabs, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    // The preview may be laid out with a wrapped height, so the pages get a fixed one.
    val pageHeight = (PAGE_HEIGHT_DP * resources.displayMetrics.density).toInt()
    addView(viewPager, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, pageHeight))
  }

  /**
   * Shows the tabs, each over its fragment (the lists pair up by index); a scrollable row scrolls
   * when the tabs don't fit, a fixed one shares the width between them.
   */
  fun setTabs(tabs: List<TabModel>, fragments: List<Fragment>, scrollable: Boolean) {
    dsTabs.tabMode = if (scrollable) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
    dsTabs.setTabs(tabs)
    viewPager.adapter = object : FragmentStateAdapter(context as FragmentActivity) {
      override fun getItemCount(): Int = fragments.size

      override fun createFragment(position: Int): Fragment = fragments[position]
    }
    dsTabs.setupViewPager2(viewPager)
  }

  /**
   * @param color the theme attribute of the selected tab's text and indicator colour
   */
  fun updateColor(@AttrRes color: Int) {
    dsTabs.setSelectedTextColor(color)
  }

  private companion object {
    const val PAGE_HEIGHT_DP = 240
  }
}
