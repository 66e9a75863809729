/*
 * Two-outcome async callback: onError on failure, or onFinish with a result of type T.
 */
package com.peldador.autorap.feed.comments.data

interface CallbackListener<T> {
    fun onError()
    fun onFinish(result: T)
}
