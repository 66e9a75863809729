package com.peldador.android.ui

class ToolTip {
    /**
     * Callback that receives the ToolTip that was clicked.
     */
    interface OnToolTipClickListener {
        fun onclick(toolTip: ToolTip)
    }
}
