/*
 * Callbacks for processRecording: success after encoding, a take that is too short, or an error
 * status.
 */
package com.peldador.autorap.ui.recording

interface AudioRecordingProcessingListener {
    fun onProcessed()
    fun onRecordingTooShort()
    fun onError(eventValue: String)
}
