/*
 * Payload for shareEvent: an Android Intent and an optional request code, compared field by field.
 */
package com.peldador.android.share.manager

import android.content.Intent

class ShareIntentParams(
    private val intent: Intent,
    private val code: Int?
) {

    override fun hashCode(): Int {
        var result = intent.hashCode()
        // A null code hashes as 0, so it matches any other params with a null code.
        result = 31 * result + (code?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ShareIntentParams) return false

        // Intent does not override equals, so this holds only when both params carry the same
        // Intent object.
        if (intent != other.intent) return false
        if (code != other.code) return false

        return true
    }

    override fun toString(): String {
        return "ShareIntentParams(intent=$intent, code=$code)"
    }
}
