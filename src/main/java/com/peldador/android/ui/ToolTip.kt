package com.peldador.android.ui

import android.view.View
import android.view.ViewGroup

class ToolTip {
    /**
     * The view that shows this tip while it is on screen.
     */
    var view: View? = null

    /**
     * Takes the tip's view off the screen.
     */
    fun dismiss() {
        view?.let { (it.parent as? ViewGroup)?.removeView(it) }
        view = null
    }

    /**
     * Callback that receives the ToolTip that was clicked.
     */
    interface OnToolTipClickListener {
        fun onclick(toolTip: ToolTip)
    }
}
