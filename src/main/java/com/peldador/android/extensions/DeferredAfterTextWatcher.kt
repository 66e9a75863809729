/*
 * Debounces text edits: each change cancels the pending task and schedules a new one on the shared
 * timer, so action runs on the EditText's thread once typing pauses for delayMillis. The Ref
 * holders let attach and detach listeners swap the timer, and every lateinit field must be set
 * before registering.
 */
package com.peldador.android.extensions

import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import java.util.Timer
import java.util.TimerTask
import kotlin.jvm.internal.Ref

class DeferredAfterTextWatcher : TextWatcher {
    lateinit var timerTaskRef: Ref.ObjectRef<TimerTask?>
    lateinit var timerRef: Ref.ObjectRef<Timer?>
    var delayMillis: Long = 0
    lateinit var editText: EditText
    lateinit var action: (Editable?) -> Unit

    override fun beforeTextChanged(
        s: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        // Do nothing.
    }

    override fun onTextChanged(
        s: CharSequence?,
        start: Int,
        before: Int,
        count: Int
    ) {
        // Do nothing.
    }

    override fun afterTextChanged(s: Editable?) {
        timerTaskRef.element?.cancel()
        timerTaskRef.element = object : TimerTask() {
            override fun run() {
                // The task runs on the timer's thread, so posting moves the action onto the view's
                // thread.
                editText.post {
                    action.invoke(s)
                }
            }
        }
        // With a null holder, as before attach or after detach, nothing is scheduled and the edit
        // is dropped.
        timerRef.element?.schedule(timerTaskRef.element, delayMillis)
    }
}
