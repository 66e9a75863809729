package com.peldador.android.logging

import android.content.Context
import com.peldador.android.base.util.writableLazy
import kotlin.jvm.JvmStatic

/**
 * Logging facade bound to a tag; all calls are forwarded to the current [Delegate],
 * which defaults to [CrashlyticsLogDelegate].
 */
class Log private constructor(private val tag: String) {
    /**
     * Equality and hashing use only the tag, so logs created with the same tag are
     * interchangeable.
     */
    override fun equals(other: Any?): Boolean {
        return if (other !is Log) {
            false
        } else tag == other.tag
    }

    override fun hashCode(): Int {
        return tag.hashCode()
    }

    /**
     * The instance helpers pass this log's tag to the companion methods, which read the current
     * delegate on every call.
     */
    fun debug(msg: String): Int {
        return debug(tag, msg)
    }

    fun error(msg: String): Int {
        return error(tag, msg)
    }

    /** Logs an error with a throwable under this log's tag.  */
    fun errorWithThrowable(msg: String, tr: Throwable): Int {
        // This goes through the error path with a throwable, so with the default delegate the
        // throwable is also recorded as an exception.
        return errorWithThrowable(tag, msg, tr)
    }

    fun info(msg: String): Int {
        return info(tag, msg)
    }

    fun verbose(msg: String): Int {
        return verbose(tag, msg)
    }

    fun warn(msg: String): Int {
        return warn(tag, msg)
    }

    override fun toString(): String {
        return "Log($tag)"
    }

    /**
     * Companion and instance methods return each method's Int unchanged, so the value means
     * whatever the delegate reports.
     */
    interface Delegate {
        /**
         * Low-level logging call.
         * @param priority The priority/type of this log message
         * @param tag Used to identify the source of a log message.  It usually identifies
         * the class or activity where the log call occurs.
         * @param msg The message you would like logged.
         * @return The number of bytes written.
         */
        fun println(priority: Int, tag: String, msg: String): Int

        /**
         * Records information to the log level `verbose`.
         * @param tag Used to identify the source of a log message.  It usually identifies
         * the class or activity where the log call occurs.
         * @return The number of bytes written.
         */
        fun v(tag: String, msg: String): Int

        /**
         * Records information and a throwable to the log level `verbose`.
         * @param tag Used to identify the source of a log message.  It usually identifies
         * the class or activity where the log call occurs.
         * @return The number of bytes written.
         */
        fun v(tag: String, msg: String, tr: Throwable): Int

        /**
         * Records information to the log level `warn`.
         * @param tag Used to identify the source of a log message.  It usually identifies
         * the class or activity where the log call occurs.
         * @return The number of bytes written.
         */
        fun w(tag: String, msg: String): Int

        /**
         * Records information and a throwable to the log level `warn`.
         * @param tag Used to identify the source of a log message.  It usually identifies
         * the class or activity where the log call occurs.
         * @return The number of bytes written.
         */
        fun w(tag: String, msg: String, tr: Throwable): Int

        /**
         * Records information to the log level `debug`.
         * @param tag Used to identify the source of a log message.  It usually identifies
         * the class or activity where the log call occurs.
         * @return The number of bytes written.
         */
        fun d(tag: String, msg: String): Int

        /**
         * Records information and a throwable to the log level `debug`.
         * @param tag Used to identify the source of a log message.  It usually identifies
         * the class or activity where the log call occurs.
         * @return The number of bytes written.
         */
        fun d(tag: String, msg: String, tr: Throwable): Int

        /**
         * Records information to the log level `info`.
         * @param tag Used to identify the source of a log message.  It usually identifies
         * the class or activity where the log call occurs.
         * @return The number of bytes written.
         */
        fun i(tag: String, msg: String): Int

        /**
         * Records information and a throwable to the log level `info`.
         * @param tag Used to identify the source of a log message.  It usually identifies
         * the class or activity where the log call occurs.
         * @return The number of bytes written.
         */
        fun i(tag: String, msg: String, tr: Throwable): Int

        /**
         * Records information to the log level `error`.
         * @param tag Used to identify the source of a log message.  It usually identifies
         * the class or activity where the log call occurs.
         * @return The number of bytes written.
         */
        fun e(tag: String, msg: String): Int

        /**
         * Records information and a throwable to the log level `error`.
         * @param tag Used to identify the source of a log message.  It usually identifies
         * the class or activity where the log call occurs.
         * @return The number of bytes written.
         */
        fun e(tag: String, msg: String, tr: Throwable): Int

        /** Sets a custom key that is attached to crash reports.  */
        open fun setCustomKey(key: CustomKey, value: Int)
        /**
         * These setCustomKey overloads only differ by value type. A key given different types
         * keeps whichever was set last, as the crash client stores it.
         */
        open fun setCustomKey(key: CustomKey, value: Boolean)
        open fun setCustomKey(key: CustomKey, value: String)
        /**
         * The user id is attached to later crash reports from this device.
         */
        fun setUserId(context: Context, userId: String)
    }

    /**
     * Keys identifying custom values logged to Firebase.
     */
    interface CustomKey {
        /**
         * This id is the key name in crash reports. Keys sharing an id overwrite each other's
         * value.
         */
        val id: String
    }

    companion object {
        /**
         * The default is used until delegate is assigned. After assignment, every later call in
         * the process uses the new delegate, including calls from logs already created.
         */
        private val delegateLazy = writableLazy<Delegate> { CrashlyticsLogDelegate }
        var delegate: Delegate by delegateLazy

        /**
         * Records information to the log level `verbose`.
         * @return The number of bytes written.
         */
        @JvmStatic
        fun verbose(tag: String, msg: String): Int {
            return delegate.v(tag, msg)
        }

        /**
         * Records information and a throwable to the log level `verbose`.
         * @return The number of bytes written.
         */
        @JvmStatic
        fun verboseWithThrowable(tag: String, msg: String, tr: Throwable): Int {
            return delegate.v(tag, msg, tr)
        }

        /**
         * Records information to the log level `warn`.
         * @return The number of bytes written.
         */
        @JvmStatic
        fun warn(tag: String, msg: String): Int {
            return delegate.w(tag, msg)
        }

        /**
         * Records information and a throwable to the log level `warn`.
         * @return The number of bytes written.
         */
        @JvmStatic
        fun warnWithThrowable(tag: String, msg: String, tr: Throwable): Int {
            return delegate.w(tag, msg, tr)
        }

        /**
         * Records information to the log level `debug`.
         * @return The number of bytes written.
         */
        @JvmStatic
        fun debug(tag: String, msg: String): Int {
            return delegate.d(tag, msg)
        }

        /**
         * Records information and a throwable to the log level `debug`.
         * @return The number of bytes written.
         */
        @JvmStatic
        fun debugWithThrowable(tag: String, msg: String, tr: Throwable): Int {
            return delegate.d(tag, msg, tr)
        }

        /**
         * Records information to the log level `info`.
         * @return The number of bytes written.
         */
        @JvmStatic
        fun info(tag: String, msg: String): Int {
            return delegate.i(tag, msg)
        }

        /**
         * Records information and a throwable to the log level `info`.
         * @return The number of bytes written.
         */
        @JvmStatic
        fun infoWithThrowable(tag: String, msg: String, tr: Throwable): Int {
            return delegate.i(tag, msg, tr)
        }

        /**
         * Records information to the log level `error`.
         * @return The number of bytes written.
         */
        @JvmStatic
        fun error(tag: String, msg: String): Int {
            return delegate.e(tag, msg)
        }

        /**
         * Records information and a throwable to the log level `error`.
         * @return The number of bytes written.
         */
        @JvmStatic
        fun errorWithThrowable(tag: String, msg: String, tr: Throwable): Int {
            return delegate.e(tag, msg, tr)
        }

        /** Short names of the calls above, as the Java callers write them. */
        @JvmStatic fun v(tag: String, msg: String): Int = verbose(tag, msg)
        @JvmStatic fun v(tag: String, msg: String, tr: Throwable): Int = verboseWithThrowable(tag, msg, tr)
        @JvmStatic fun d(tag: String, msg: String): Int = debug(tag, msg)
        @JvmStatic fun d(tag: String, msg: String, tr: Throwable): Int = debugWithThrowable(tag, msg, tr)
        @JvmStatic fun i(tag: String, msg: String): Int = info(tag, msg)
        /** Records information to the log level `info`, as [info] does. */
        @JvmStatic fun log(tag: String, msg: String): Int = info(tag, msg)
        @JvmStatic fun i(tag: String, msg: String, tr: Throwable): Int = infoWithThrowable(tag, msg, tr)
        @JvmStatic fun w(tag: String, msg: String): Int = warn(tag, msg)
        @JvmStatic fun w(tag: String, msg: String, tr: Throwable): Int = warnWithThrowable(tag, msg, tr)
        @JvmStatic fun e(tag: String, msg: String): Int = error(tag, msg)
        @JvmStatic fun e(tag: String, msg: String, tr: Throwable): Int = errorWithThrowable(tag, msg, tr)

        /** Logs an exception that was caught and handled, at the level `error`. */
        @JvmStatic
        fun logException(tag: String, msg: String, tr: Throwable): Int = errorWithThrowable(tag, msg, tr)

        /** Create a [Log] with the given tag  */
        @JvmStatic
        fun createLog(tag: String): Log {
            // Each call returns a new instance; two logs with the same tag are still equal.
            return Log(tag)
        }

        /**
         * Low-level logging call.
         * @param priority The priority/type of this log message
         * @param tag Used to identify the source of a log message.  It usually identifies
         * the class or activity where the log call occurs.
         * @param msg The message you would like logged.
         * @return The number of bytes written.
         */
        @JvmStatic
        fun println(priority: Int, tag: String, msg: String): Int {
            // With the default delegate, a priority outside VERBOSE to ASSERT is mirrored with '?'
            // and also reported as an error.
            return delegate.println(priority, tag, msg)
        }

        /** Associate the given user with the device that crash reports come from.  */
        @JvmStatic
        fun setUserId(context: Context, userId: String) {
            delegate.setUserId(context, userId)
        }

        /** Logs an error with a throwable; same as [errorWithThrowable].  */
        @JvmStatic
        fun errorWithCause(tag: String, msg: String, tr: Throwable): Int {
            // With the default delegate, this also records the throwable.
            return delegate.e(tag, msg, tr)
        }
    }
}
