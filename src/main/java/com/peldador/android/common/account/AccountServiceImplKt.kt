/*
 * Converts a network AccountIcon into the app's Account model.
 */
@file:JvmName("AccountServiceImplKt")

package com.peldador.android.common.account

import com.peldador.android.common.DrawableSource
import com.peldador.android.network.models.AccountIcon
import com.peldador.android.network.models.account.AccountVerifiedType

fun AccountIcon.toAccount(): Account {
    // This when has no else, so a new AccountVerifiedType value fails compilation until it is
    // mapped here.
    val type = when (verifiedType) {
        AccountVerifiedType.VERIFIED_BASIC -> Account.Type.BASIC
        AccountVerifiedType.PARTNER_ARTIST -> Account.Type.PARTNER_ARTIST
        AccountVerifiedType.STAFF -> Account.Type.STAFF
        AccountVerifiedType.UNVERIFIED -> Account.Type.UNVERIFIED
    }
    // A null picUrl gives a null avatar; otherwise it becomes a static-image DrawableSource. jid
    // becomes chatId.
    return Account(accountId, type, handle, firstName, lastName, picUrl?.let { DrawableSource(it, DrawableSource.ContentType.STATIC_IMAGE) }, isVip, jid, latitude, longitude)
}
