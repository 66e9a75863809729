package com.peldador.android.video.log

/**
 * The logging back end that Log hands its messages to; the calls mirror android.util.Log.
 */
interface LoggerInterface {
    fun v(tag: String, msg: String): Int
    fun v(tag: String, msg: String, tr: Throwable?): Int
    fun d(tag: String, msg: String): Int
    fun d(tag: String, msg: String, tr: Throwable?): Int
    fun i(tag: String, msg: String): Int
    fun i(tag: String, msg: String, tr: Throwable?): Int
    fun w(tag: String, msg: String): Int
    fun w(tag: String, msg: String, tr: Throwable?): Int
    fun println(priority: Int, tag: String, msg: String): Int
    fun e(tag: String, msg: String): Int
    fun e(tag: String, msg: String, tr: Throwable?): Int
}
