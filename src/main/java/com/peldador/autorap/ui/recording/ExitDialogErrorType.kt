package com.peldador.autorap.ui.recording

/**
 * Why the recording screen asks the user whether to leave.
 */
enum class ExitDialogErrorType {
    NONE,
    PREPARING,
    INTERRUPTION,
    CLOSE_FROM_X
}
