/*
 * Wraps one consumable gift with a nullable recId; gift is lateinit and throws if read unset.
 */
package com.peldador.android.network.models.socialgifting

import com.peldador.android.network.core.ParsedResponse

class RecGift : ParsedResponse() {
    lateinit var gift: SnpConsumable

    var recId: String? = null

    override fun toString(): String {
        return "RecGift Gift=$gift, recId=$recId"
    }

    companion object
}
