/*
 * When the view first attaches to a window, unregisters itself and stores a new Timer in the
 * shared holder, so deferred listeners can schedule on it.
 */
package com.peldador.android.extensions

import android.view.View
import java.util.Timer
import kotlin.jvm.internal.Ref

class DeferredAttachListener1 : View.OnAttachStateChangeListener {
    lateinit var view: View
    lateinit var timerRef: Ref.ObjectRef<Timer?>

    override fun onViewAttachedToWindow(view: View) {
        this.view.removeOnAttachStateChangeListener(this)
        timerRef.element = Timer()
    }

    override fun onViewDetachedFromWindow(view: View) {
        // Do nothing.
    }
}
