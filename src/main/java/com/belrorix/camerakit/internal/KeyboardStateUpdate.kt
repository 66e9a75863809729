/*
 * Gson-mapped flag for whether the keyboard is open, read from and written to the key
 * "keyboardOpen".
 */
package com.belrorix.camerakit.internal

import com.google.gson.annotations.SerializedName
internal data class KeyboardStateUpdate(
    @SerializedName("keyboardOpen")
    val keyboardOpen: Boolean
) {
    override fun toString(): String {
        return "JsonUpdateKeyboardState(keyboardOpen=${keyboardOpen})"
    }

}
