package com.peldador.android.video.log

/**
 * Facade for logging.  Provides a single access API that sends logs to the actual logging
 * implementation (injected as an Interface).
 */
object Log {
    private var implementation: LoggerInterface? = null

    /**
     * Statically set the implementation of the LoggerInterface to use.  If not set, calls to this
     * will go out to system default Log.
     */
    fun setImplementation(impl: LoggerInterface) {
        implementation = impl
    }

    @JvmStatic
    fun verbose(tag: String, msg: String): Int {
        // Falls back to android.util.Log until an implementation is set, so messages still reach
        // logcat. The Int returned comes from whichever side handled the call.
        return implementation?.v(tag, msg) ?: android.util.Log.v(tag, msg)
    }

    @JvmStatic
    fun debug(tag: String, msg: String): Int {
        return implementation?.d(tag, msg) ?: android.util.Log.d(tag, msg)
    }

    @JvmStatic
    fun info(tag: String, msg: String): Int {
        return implementation?.i(tag, msg) ?: android.util.Log.i(tag, msg)
    }

    @JvmStatic
    fun warn(tag: String, msg: String): Int {
        return implementation?.w(tag, msg) ?: android.util.Log.w(tag, msg)
    }

    @JvmStatic
    fun error(tag: String, msg: String): Int {
        return implementation?.e(tag, msg) ?: android.util.Log.e(tag, msg)
    }

    @JvmStatic
    fun errorWithThrowable(tag: String, msg: String, tr: Throwable): Int {
        // The throwable is passed through so its stack trace reaches the log.
        return implementation?.e(tag, msg, tr) ?: android.util.Log.e(tag, msg, tr)
    }
}
