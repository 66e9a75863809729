/*
 * When the view first detaches, unregisters itself, cancels the pending task and the timer, and
 * clears both shared holders.
 */
package com.peldador.android.extensions

import android.view.View
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class DeferredDetachListener1 : View.OnAttachStateChangeListener {
    lateinit var view: View
    lateinit var timerTaskRef: Ref.ObjectRef<TimerTask?>
    lateinit var timerRef: Ref.ObjectRef<Timer?>

    override fun onViewDetachedFromWindow(view: View) {
        this.view.removeOnAttachStateChangeListener(this)
        timerTaskRef.element?.cancel()
        timerRef.element?.cancel()
        // Clearing matters because a cancelled Timer throws on schedule; with null holders later
        // changes schedule nothing.
        timerTaskRef.element = null
        timerRef.element = null
    }

    override fun onViewAttachedToWindow(view: View) {
        // Do nothing.
    }
}
