/*
 * Sends each log call to two places: the crash client gets one formatted line, and logcat gets the
 * call itself, whose result is returned. Every level method builds its crash-client line through
 * logLine, which adds a level character, the tag, and the thread's name and id. The throwable
 * variants also append the stack trace, and only error with a throwable records the exception
 * itself. Custom keys and the user id go straight to the crash client and never reach logcat.
 */
package com.peldador.android.logging

import android.content.Context

/**
 * Implementation of [Log.Delegate] that mirrors logs to the [MagicCrashClient] and emits them to
 * logcat via the built-in [android.util.Log].
 */
object CrashlyticsLogDelegate : Log.Delegate {
    /**
     * Read once when the object initialises, so later changes to MagicCrashClient.instance are not
     * seen here.
     */
    private val crashClient = MagicCrashClient.instance
    /**
     * Caches, per thread, the thread name and id that prefix each mirrored log message.
     */
    private val threadTag = ThreadLocal<String>()

    private fun logLine(priority: Int, tag: String, msg: String) {
        // On this line threadTag still means the field, since the local is not yet in scope;
        // below, the field is reached through this.threadTag.
        var threadTag: String? = threadTag.get()
        if (threadTag == null) {
            val thread = Thread.currentThread()
            // Example: a thread named main with id 2 gives " main(2): ", which is built once per
            // thread and then reused.
            threadTag = " " + thread.name + "(" + thread.id + "): "
            this.threadTag.set(threadTag)
        }

        // With priority DEBUG, tag Net and message hi on that thread, the line reads "D/Net
        // main(2): hi".
        crashClient.log(levelChar(priority).toString() + "/" + tag + threadTag + msg)
    }

    /**
     * Converts the log priority to the equivalent log level character.
     */
    private fun levelChar(priority: Int): Char {
        return when (priority) {
            android.util.Log.VERBOSE -> {
                'V'
            }
            android.util.Log.DEBUG -> {
                'D'
            }
            android.util.Log.INFO -> {
                'I'
            }
            android.util.Log.WARN -> {
                'W'
            }
            android.util.Log.ERROR, android.util.Log.ASSERT -> {
                'E'
            }
            else -> {
                val msg = "Unexpected log priority: $priority"
                // Calls e, which formats with ERROR and so never comes back to this branch; the
                // original line is still logged, with '?' as its level.
                e("Log", msg, IllegalArgumentException(msg))
                '?'
            }
        }
    }

    override fun d(tag: String, msg: String): Int {
        logLine(android.util.Log.DEBUG, tag, msg)
        return android.util.Log.d(tag, msg)
    }

    override fun e(tag: String, msg: String): Int {
        logLine(android.util.Log.ERROR, tag, msg)
        return android.util.Log.e(tag, msg)
    }

    override fun i(tag: String, msg: String): Int {
        logLine(android.util.Log.INFO, tag, msg)
        return android.util.Log.i(tag, msg)
    }

    /**
     * Any priority is accepted; an unknown value gets the '?' character and triggers one extra
     * error log.
     */
    override fun println(priority: Int, tag: String, msg: String): Int {
        logLine(priority, tag, msg)
        return android.util.Log.println(priority, tag, msg)
    }

    override fun v(tag: String, msg: String): Int {
        logLine(android.util.Log.VERBOSE, tag, msg)
        return android.util.Log.v(tag, msg)
    }

    override fun w(tag: String, msg: String): Int {
        logLine(android.util.Log.WARN, tag, msg)
        return android.util.Log.w(tag, msg)
    }

    override fun setCustomKey(key: Log.CustomKey, value: Boolean) {
        crashClient.setCustomKey(key, value)
    }

    override fun setCustomKey(key: Log.CustomKey, value: Int) {
        crashClient.setCustomKey(key, value)
    }

    override fun setCustomKey(key: Log.CustomKey, value: String) {
        crashClient.setCustomKey(key, value)
    }

    override fun d(tag: String, msg: String, tr: Throwable): Int {
        logWithStackTrace(android.util.Log.DEBUG, tag, msg, tr)
        return android.util.Log.d(tag, msg, tr)
    }

    override fun e(tag: String, msg: String, tr: Throwable): Int {
        logWithStackTrace(android.util.Log.ERROR, tag, msg, tr)
        // Records the exception with the crash client; the other levels only add its trace to the
        // line.
        crashClient.recordException(tr)
        return android.util.Log.e(tag, msg, tr)
    }

    override fun i(tag: String, msg: String, tr: Throwable): Int {
        logWithStackTrace(android.util.Log.INFO, tag, msg, tr)
        return android.util.Log.i(tag, msg, tr)
    }

    override fun v(tag: String, msg: String, tr: Throwable): Int {
        logWithStackTrace(android.util.Log.VERBOSE, tag, msg, tr)
        return android.util.Log.v(tag, msg, tr)
    }

    override fun w(tag: String, msg: String, tr: Throwable): Int {
        logWithStackTrace(android.util.Log.WARN, tag, msg, tr)
        return android.util.Log.w(tag, msg, tr)
    }

    /**
     * Converts an exception's stack trace into a string and concatenates it with the specified
     * log message.
     */
    private fun logWithStackTrace(priority: Int, tag: String, msg: String, tr: Throwable) {
        // Example: message "failed" with an IOException becomes "failed, exc: " followed by the
        // full trace, all in a single crash-client line.
        logLine(priority, tag, msg + ", exc: " + android.util.Log.getStackTraceString(tr))
    }

    override fun setUserId(context: Context, userId: String) {
        crashClient.setUserId(context, userId)
    }
}
