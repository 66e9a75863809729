/*
 * Parsed gift-search reply holding a list of consumable gifts and a cursor model.
 */
package com.peldador.android.network.models.socialgifting

import com.peldador.android.network.core.ParsedResponse
import com.peldador.android.network.models.CursorModel

class GiftsFromSearchResponse : ParsedResponse() {

    /**
     * Both lateinit properties throw if read before assignment, including from toString.
     */
    lateinit var gifts: List<SnpConsumable>

    lateinit var cursor: CursorModel

    override fun toString(): String {
        return "GiftsFromSearchResponse [Gifts=$gifts, cursor=$cursor]"
    }

    companion object
}
