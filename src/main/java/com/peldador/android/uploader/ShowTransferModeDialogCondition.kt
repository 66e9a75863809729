/*
 * Returns true only when no transfer mode is stored, the dialog was never shown, and registered
 * uploads reach minSize.
 */
package com.peldador.android.uploader

internal class ShowTransferModeDialogCondition : () -> Boolean {
    lateinit var preferences: UploadPreferences
    var minSize = 0

    override fun invoke(): Boolean =
        preferences._transferMode == null
                && !preferences.displayedTransferModeDialog
                && preferences.registeredUploads.size >= minSize
}
