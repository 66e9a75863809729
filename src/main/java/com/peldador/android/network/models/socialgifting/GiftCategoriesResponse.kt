/*
 * Parsed reply carrying gift categories and a free-gift limit, both printed by toString.
 */
package com.peldador.android.network.models.socialgifting

import com.peldador.android.network.core.ParsedResponse

class GiftCategoriesResponse : ParsedResponse() {

    /**
     * Lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var categories: List<SnpGiftCategory>

    var freeGiftLimit: Int = 0

    override fun toString(): String {
        return "GiftCategoriesResponse [categories=$categories, freeGiftLimit=$freeGiftLimit]"
    }

    companion object
}
