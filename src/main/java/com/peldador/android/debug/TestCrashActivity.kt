/*
 * Debug screen whose four click handlers each call one TestCrash function: native abort, C++
 * exception, fatal Java exception, or a logged non-fatal exception.
 */
package com.peldador.android.debug

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.peldador.autorap.R

class TestCrashActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.test_crash_activity)
    }

    /**
     * Each handler takes a View, the signature layout onClick attributes need.
     */
    fun onCAbortClick(v: View) {
        triggerCAbort()
    }

    fun onCppExceptionClick(v: View) {
        triggerCppException()
    }

    fun onJavaExceptionClick(v: View) {
        throwJavaException()
    }

    fun onNonFatalClick(v: View) {
        logNonFatal()
    }
}
