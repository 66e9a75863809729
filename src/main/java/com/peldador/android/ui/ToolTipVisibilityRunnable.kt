package com.peldador.android.ui

/**
 * Handles the tool tip self dismissal runnable.
 */
internal class ToolTipVisibilityRunnable(private val tip: ToolTip) : Runnable {

    /**
     * Dismisses the tool tip.
     */
    override fun run() = tip.dismiss()

}
