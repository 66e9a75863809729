/*
 * Adapts a tip click callback into a view click listener bound to one tip.
 */
package com.peldador.android.ui

import android.view.View

/**
 * Handles tool tip clicks.
 */
internal class ToolTipOnClickListener(private val tip: ToolTip,
                                      private val clickListener: ToolTip.OnToolTipClickListener) : View.OnClickListener {

    /**
     * Ignores the clicked view and always passes the tip given at construction.
     */
    override fun onClick(v: View) = clickListener.onclick(tip)

}
