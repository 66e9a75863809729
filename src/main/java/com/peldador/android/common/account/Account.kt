/*
 * Immutable account snapshot: identity, verification tier, optional profile fields, VIP flag and
 * optional coordinates.
 */
package com.peldador.android.common.account

import com.peldador.android.common.DrawableSource

data class Account(
    val id: Long,
    val type: Type,
    val handle: String,
    val firstName: String?,
    val lastName: String?,
    val avatar: DrawableSource?,
    val isVip: Boolean,
    val chatId: String?,
    val latitude: Float?,
    val longitude: Float?,
) {
    /**
     * Verification tier, set in toAccount with one value for each AccountVerifiedType value.
     */
    enum class Type {
        BASIC,
        PARTNER_ARTIST,
        STAFF,
        UNVERIFIED
    }
}
