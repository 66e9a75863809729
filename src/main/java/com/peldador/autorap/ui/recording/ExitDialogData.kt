/*
 * Holds the options an exit dialog on the recording screen is built from.
 */
package com.peldador.autorap.ui.recording

class ExitDialogData(
    val canBeCanceled: Boolean,
    val exitDialogErrorType: ExitDialogErrorType,
    val canSaveEarly: Boolean
)
