/*
 * Outcome of a trim: NOT_AVAILABLE before any attempt, then SUCCESS or ERROR.
 */
package com.peldador.autorap.ui.video

enum class VideoTrimResult {
    NOT_AVAILABLE, SUCCESS, ERROR
}
