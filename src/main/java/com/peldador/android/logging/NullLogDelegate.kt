/*
 * Implements the logging delegate contract with bodies that do nothing, so code that routes logs
 * through a delegate can silence every log, key and user-id call without null checks. Each log
 * method discards its tag, message and throwable and returns 0.
 */
package com.peldador.android.logging

import android.content.Context

/**
 * Null implementation of log delegate to ignore logs
 */
object NullLogDelegate : Log.Delegate {
    /**
     * The priority value is not checked or mapped, so any integer, even one outside a known range,
     * is accepted and ignored.
     */
    override fun println(
        priority: Int,
        tag: String,
        msg: String
    ): Int = 0

    override fun d(
        tag: String,
        msg: String
    ): Int = 0

    override fun e(
        tag: String,
        msg: String
    ): Int = 0

    override fun i(
        tag: String,
        msg: String
    ): Int = 0

    override fun v(
        tag: String,
        msg: String
    ): Int = 0

    override fun w(
        tag: String,
        msg: String
    ): Int = 0

    override fun d(
        tag: String,
        msg: String,
        tr: Throwable
    ): Int = 0

    override fun e(
        tag: String,
        msg: String,
        tr: Throwable
    ): Int = 0

    override fun i(
        tag: String,
        msg: String,
        tr: Throwable
    ): Int = 0

    override fun v(
        tag: String,
        msg: String,
        tr: Throwable
    ): Int = 0

    override fun w(
        tag: String,
        msg: String,
        tr: Throwable
    ): Int = 0

    /**
     * The three setCustomKey overloads and setUserId keep no state, so values passed here cannot
     * be read back later.
     */
    override fun setCustomKey(
        key: Log.CustomKey,
        value: String
    ) {
    }

    override fun setCustomKey(
        key: Log.CustomKey,
        value: Int
    ) {
    }

    override fun setCustomKey(
        key: Log.CustomKey,
        value: Boolean
    ) {
    }

    override fun setUserId(
        context: Context,
        userId: String
    ) {
    }
}
