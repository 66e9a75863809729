/*
 * Runs a supplied function on an AsyncTask background thread and hands its result to a callback on
 * the main thread.
 */
package com.peldador.autorap.task

import android.os.AsyncTask

class AsyncTaskGeneric<T>(private val backgroundJob: () -> T, private val onResult: (T) -> Unit) :
    AsyncTask<Void, Void, T>() {
    override fun doInBackground(vararg params: Void): T {
        return backgroundJob()
    }

    override fun onPostExecute(result: T) {
        super.onPostExecute(result)
        onResult(result)
    }
}
