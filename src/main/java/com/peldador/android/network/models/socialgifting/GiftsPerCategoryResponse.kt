/*
 * Parsed per-category reply; each entry is a RecGift pairing a gift with an optional recId.
 */
package com.peldador.android.network.models.socialgifting

import com.peldador.android.network.core.ParsedResponse
import com.peldador.android.network.models.CursorModel

class GiftsPerCategoryResponse : ParsedResponse() {

    lateinit var gifts: List<RecGift>

    /**
     * Lateinit like gifts, so toString throws if either is still unset.
     */
    lateinit var cursor: CursorModel

    override fun toString(): String {
        return "GiftsPerCategoryResponse [Gifts=${gifts}, cursor=$cursor]"
    }

    companion object
}
