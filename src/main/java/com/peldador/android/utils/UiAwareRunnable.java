package com.peldador.android.utils;

/**
 * Similar to java.lang.Runnable, except it passes a parameter that indicates whether the Handler's
 * UI component was shown at the time the message was dispatched.
 *
 */

public interface UiAwareRunnable {
    /**
     * componentShown is evaluated at dispatch time. The runnable runs whether or not the component
     * is shown.
     */
    void run(boolean componentShown);
}
