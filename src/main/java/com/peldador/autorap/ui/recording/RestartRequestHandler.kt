package com.peldador.autorap.ui.recording

/**
 * Handler for restartRequested event.
 * Trigger the [onRestartRequested] method
 *
 */
class RestartRequestHandler(private val activity: RecordingPerformanceActivity) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
        // The Unit argument carries no data; each invocation triggers one restart.
        activity.onRestartRequested()
    }
}
