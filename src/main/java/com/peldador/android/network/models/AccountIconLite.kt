/*
 * Short account summary decoded from JSON, where only accountId is required and the handle, names
 * and verifiedType may be null. verifiedType is also annotated for LoganSquare, which decodes it
 * through AccountVerifiedType.TypeConverter.
 */
package com.peldador.android.network.models

import com.bluelinelabs.logansquare.annotation.JsonField
import com.fasterxml.jackson.annotation.JsonProperty
import com.peldador.android.network.models.account.AccountVerifiedType

data class AccountIconLite(
    @JsonProperty("accountId")
    val accountId: Long,
    @JsonProperty("handle")
    val handle: String?,
    @JsonProperty("firstName")
    val firstName: String?,
    @JsonProperty("lastName")
    val lastName: String?,
    @JsonField(typeConverter = AccountVerifiedType.TypeConverter::class)
    @JsonProperty("verifiedType")
    val verifiedType: AccountVerifiedType?
)
