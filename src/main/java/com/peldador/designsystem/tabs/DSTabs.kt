package com.peldador.designsystem.tabs

import android.content.Context
import android.content.res.Resources
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.peldador.designsystem.R

/**
 * TabLayout whose tab titles and badges come from tabModels. A tab's custom view, and so its title
 * colour, exists only for tabs configured through setupViewPager2.
 */
class DSTabs @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    @AttrRes defStyleAttributes: Int = 0,
) : TabLayout(
    context,
    attrs,
    defStyleAttributes,
) {

    /**
     * Indexed by ViewPager2 position in the mediator callback. It must hold at least as many
     * entries as the pager has pages, or that lookup throws IndexOutOfBoundsException.
     */
    private val tabModels = mutableListOf<TabModel>()

    /**
     * This is a var because setSelectedTextColor replaces it. The selection listener reads it at
     * selection time, so later selections use the new colour.
     */
    @ColorInt
    private var selectedTextColor = resolveColor(R.attr.ds_tabs_selected_text_color)

    @ColorInt
    private val textColor = resolveColor(R.attr.ds_tabs_text_color)

    /**
     * The listener is registered here, once per inflation, so it exists before any tab is
     * selected.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        addColorListener()
    }

    /**
     * @suppress
     */
    override fun overScrollBy(
        deltaX: Int,
        deltaY: Int,
        scrollX: Int,
        scrollY: Int,
        scrollRangeX: Int,
        scrollRangeY: Int,
        maxOverScrollX: Int,
        maxOverScrollY: Int,
        isTouchEvent: Boolean,
    ): Boolean {
        // Horizontal overscroll is always capped at 250 px, whatever the caller passes. Vertical
        // overscroll keeps the caller's value.
        return super.overScrollBy(
            deltaX,
            deltaY,
            scrollX,
            scrollY,
            scrollRangeX,
            scrollRangeY,
            250,
            maxOverScrollY,
            isTouchEvent,
        )
    }

    /**
     * @param tabsList the list of tabs to display
     */
    fun setTabs(tabsList: List<TabModel>) {
        // Tabs added here carry no custom view. Titles and badges appear only on tabs configured
        // by the mediator in setupViewPager2.
        removeAllTabs()
        tabModels.clear()
        tabModels.addAll(tabsList)
        tabsList.forEach {
            newTab().also(::addTab)
        }
    }

    /**
     * @param viewPager2 the ViewPager2 instance to associate
     */
    fun setupViewPager2(viewPager2: ViewPager2) {
        TabLayoutMediator(
            this,
            viewPager2,
        ) { tab, position ->
            val tabModel = tabModels[position]
            val customTab = LayoutInflater.from(context).inflate(
                R.layout.ds_tab_view,
                null,
            )

            bindTitle(customTab, tabModel)
            bindBadge(customTab, tabModel)

            tab.customView = customTab
        }.attach()
    }

    /**
     * @param color the color of the selected text and tab indicator
     */
    fun setSelectedTextColor(@AttrRes color: Int) {
        // Only the currently selected tab is recoloured here. Other tabs pick up the new colour
        // when they are next selected.
        selectedTextColor = resolveColor(color)
        setSelectedTabIndicatorColor(resolveColor(color))
        // This needs a selected tab that has a custom view, so call it after setupViewPager2 has
        // attached. Otherwise the !! throws NullPointerException.
        val customView =
            getTabAt(selectedTabPosition)!!.customView!!
        customView.findViewById<TextView>(
            R.id.tv_title,
        )!!.also {
            it.setTextColor(selectedTextColor)
        }
    }

    /**
     * Subscribing to tab selection and color change
     */
    private fun addColorListener() {
        addOnTabSelectedListener(
            object : OnTabSelectedListener {

                override fun onTabSelected(tab: Tab?) {
                    tab?.customView?.findViewById<TextView>(R.id.tv_title)?.setTextColor(
                        selectedTextColor,
                    )
                }

                override fun onTabUnselected(tab: Tab?) {
                    tab?.customView?.findViewById<TextView>(R.id.tv_title)?.setTextColor(
                        textColor,
                    )
                }

                override fun onTabReselected(tab: Tab?) {}
            },
        )
    }

    /**
     * @param tabModel the information on Tab for badge
     * @return Boolean indicating if it is the badge value >= 1 && value < 10
     */
    private fun isSingleDigit(tabModel: TabModel): Boolean {
        val value = tabModel.badgeNumber
        return (value in 1..<10)
    }

    /**
     * @param tabModel the information on Tab for badge
     * @return Boolean indicating if it is the badge value >= 10 && value < 100
     */
    private fun isDoubleDigit(tabModel: TabModel): Boolean {
        val value = tabModel.badgeNumber
        return (value in 10..<100)
    }

    /**
     * @param tabModel the information on Tab for badge
     * @return Boolean indicating if it is the badge value > 99
     */
    private fun isOverflowCount(tabModel: TabModel): Boolean {
        return (tabModel.badgeNumber > 99)
    }

    /**
     * @param tabModel the information on Tab for badge
     * @return Boolean indicating if it is the badge value >= 1 && badge < 100
     */
    private fun isDisplayableCount(tabModel: TabModel): Boolean {
        val value = tabModel.badgeNumber
        return (value in 1..<100)
    }

    /**
     * Update the badge for a tab based on setting
     * @param tabModel contains tab information
     * @param badgeTextView the `TextView` reference of the badge
     */
    private fun updateBadge(
        tabModel: TabModel,
        badgeTextView: TextView,
    ) {
        // A zero count keeps the layout's default text and size. bindBadge still makes the badge
        // visible when hasBadge is set.
        if (tabModel.badgeNumber == 0) {
            return
        }

        setBadgeText(tabModel, badgeTextView)
        sizeBadge(tabModel, badgeTextView)
    }

    /**
     * Size the badge based off the value
     * @param tabModel contains tab information
     * @param tvBadge the `TextView` reference of the badge
     */
    private fun sizeBadge(
        tabModel: TabModel,
        tvBadge: TextView,
    ) {
        // Widths are in dp: 1..9 gives 16, 10..99 gives 22, and above 99 gives 28. Counts below 1
        // return early and leave the layout size unchanged.
        val width = when {
            isSingleDigit(tabModel) -> 16
            isDoubleDigit(tabModel) -> 22
            isOverflowCount(tabModel) -> 28
            else -> return
        }

        val layoutParams = tvBadge.layoutParams
        val density = resources.displayMetrics.density

        // Converts dp to pixels, truncating. For example, 22 dp at density 2.0 gives 44 px, and at
        // density 1.5 gives 33 px.
        layoutParams.width = (width * density).toInt()
        layoutParams.height = (16 * density).toInt()

        tvBadge.layoutParams = layoutParams
    }

    /**
     * Set the badge text based on value or 99+ for anything over 99
     * @param tabModel contains tab information
     * @param badgeTextView the `TextView` reference of the badge
     */
    private fun setBadgeText(
        tabModel: TabModel,
        badgeTextView: TextView,
    ) {
        // Any count outside 1..99, including a negative one, reads "99+".
        when (isDisplayableCount(tabModel)) {
            true -> badgeTextView.text = tabModel.badgeNumber.toString()
            else -> badgeTextView.text = "99+"
        }
    }

    /**
     * Resolve the color attribute to single color value
     * @param colorResId the `AttrRes` color attribute to resolve
     * @return the resolved `ColorInt` if there is one, otherwise a `RuntimeException` is thrown
     */
    private fun resolveColor(
        @AttrRes colorResId: Int,
    ): Int {
        val typedValue = TypedValue()
        val theme: Resources.Theme = context.theme
        theme.resolveAttribute(
            colorResId,
            typedValue,
            true,
        )

        // resourceId is 0 when the attribute is missing or holds a literal colour rather than a
        // reference. getColor then throws Resources.NotFoundException.
        return ContextCompat.getColor(context, typedValue.resourceId)
    }

    /**
     * Bind the badge view to the content
     * @param tabView the view to add the badge to
     * @param tabModel contains tab information
     */
    private fun bindBadge(
        tabView: View,
        tabModel: TabModel,
    ) {
        // Without hasBadge the badge keeps the visibility set in ds_tab_view.
        if (tabModel.hasBadge) {
            tabView.findViewById<TextView>(
                R.id.tv_badge,
            ).also {
                updateBadge(tabModel, it)
                it.isVisible = true
            }
        }
    }

    /**
     * Bind the title for the Tab
     * @param tabView the view to hold the title
     * @param tabModel contains tab information
     */
    private fun bindTitle(
        tabView: View,
        tabModel: TabModel,
    ) {
        val tvTitle = tabView.findViewById<TextView>(R.id.tv_title)

        tvTitle.text = tabModel.title
    }

    companion object
}
