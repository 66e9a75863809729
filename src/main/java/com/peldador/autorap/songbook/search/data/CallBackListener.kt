package com.peldador.autorap.songbook.search.data

/**
 * Hears once how a search request ended: with its result, or with an error.
 */
interface CallBackListener<T> {
    fun onFinish(result: T)
    fun onError()
}
