/*
 * Ties each transfer mode to the WorkManager network type its work requires, and parses a stored
 * mode name back into a constant.
 */
package com.peldador.android.uploader

import androidx.work.NetworkType

enum class TransferMode(val networkType: NetworkType) {
    CONNECTED(NetworkType.CONNECTED),
    UNMETERED(NetworkType.UNMETERED),
    ;

    companion object {
        /**
         * A null name, or one that matches no constant exactly, since valueOf is case-sensitive,
         * yields null instead of throwing.
         */
        internal fun parse(mode: String?): TransferMode? = if (mode == null) {
            null
        } else {
            try {
                TransferMode.valueOf(mode)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
