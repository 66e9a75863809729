/*
 * Forwards each upload update from UploadRadio to the assigned callback, which must be set first.
 */
package com.peldador.android.uploader

class UploadCallbackObserver : UploadRadio.Observer() {
    lateinit var callback: (UploadRadio.Upload) -> Unit

    override fun onUpdate(upload: UploadRadio.Upload) {
        callback(upload)
    }
}
