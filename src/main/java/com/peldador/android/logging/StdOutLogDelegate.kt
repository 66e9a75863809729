/*
 * Prints log messages to standard output as one line each: wall-clock time, thread name and id,
 * priority letter, tag and message. Every level method, with or without a throwable, forwards to
 * one private formatter, while custom keys and the user id are accepted and ignored.
 */
package com.peldador.android.logging

import android.content.Context
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Simple logging delegate that logs to std out
 */
object StdOutLogDelegate: Log.Delegate {
    /**
     * Declaration order matters because println indexes these constants by ordinal, so 0 gives V
     * and 4 gives E, and other values throw ArrayIndexOutOfBoundsException.
     */
    private enum class Priority {
        V,
        D,
        I,
        W,
        E
    }

    /**
     * A fresh SimpleDateFormat per call keeps the non-thread-safe formatter unshared between
     * threads; a line looks like "14:03:07.512 main(1) D Net connected", and the result is always
     * 0.
     */
    private fun logMessage(priority: Priority, tag: String, msg: String, tr: Throwable? = null): Int {
        val logDateFormat = SimpleDateFormat("HH:mm:ss.SSS", Locale.getDefault())

        val time = logDateFormat.format(Date())
        val currentThread = Thread.currentThread()
        val threadInfo = "${currentThread.name}(${currentThread.id})"

        println("$time $threadInfo $priority $tag $msg")
        // The stack trace goes to System.err, separately from the message line.
        tr?.printStackTrace()
        return 0
    }

    override fun d(tag: String, msg: String) = logMessage(Priority.D, tag, msg)

    override fun e(tag: String, msg: String) = logMessage(Priority.E, tag, msg)

    override fun i(tag: String, msg: String) = logMessage(Priority.I, tag, msg)

    override fun v(tag: String, msg: String) = logMessage(Priority.V, tag, msg)

    override fun w(tag: String, msg: String) = logMessage(Priority.W, tag, msg)

    override fun d(tag: String, msg: String, tr: Throwable) = logMessage(Priority.D, tag, msg, tr)

    override fun e(tag: String, msg: String, tr: Throwable) = logMessage(Priority.E, tag, msg, tr)

    override fun i(tag: String, msg: String, tr: Throwable) = logMessage(Priority.I, tag, msg, tr)

    override fun v(tag: String, msg: String, tr: Throwable) = logMessage(Priority.V, tag, msg, tr)

    override fun w(tag: String, msg: String, tr: Throwable) = logMessage(Priority.W, tag, msg, tr)

    override fun println(priority: Int, tag: String, msg: String) = logMessage(Priority.values()[priority], tag, msg)

    /**
     * These setters are no-ops here.
     */
    override fun setCustomKey(key: Log.CustomKey, value: String) {}

    override fun setCustomKey(key: Log.CustomKey, value: Int) {}

    override fun setCustomKey(key: Log.CustomKey, value: Boolean) {}

    override fun setUserId(context: Context, userId: String) {}
}
