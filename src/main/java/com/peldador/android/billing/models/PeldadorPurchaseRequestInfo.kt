/*
 * Parcelable record of one purchase request: the SKU, its type, and an optional Intent or
 * IntentSenderRequest used to launch it.
 */
package com.peldador.android.billing.models

import android.content.Intent
import android.os.Parcelable

import androidx.activity.result.IntentSenderRequest

import com.peldador.android.billing.MagicBillingClient

import kotlinx.android.parcel.Parcelize

/**
 * Generates the code that writes all four properties to a Parcel and reads them back.
 */
@Parcelize
data class PeldadorPurchaseRequestInfo(val sku: String,
                                    val purchaseType: MagicBillingClient.SkuType,
                                    val intent: Intent?,
                                    val intentSenderRequest: IntentSenderRequest?) : Parcelable
