/*
 * Bundles a purchase's sku, product type, activity result code and optional returned Intent into
 * one Parcelable value, built by StartActivityForPurchaseResult.parseResult.
 */
package com.peldador.android.billing.utils

import android.content.Intent
import android.os.Parcelable
import com.peldador.android.billing.MagicBillingClient
import kotlinx.android.parcel.Parcelize

@Parcelize
class ActivityPurchaseResult(
    private val sku: String,
    private val purchaseType: MagicBillingClient.SkuType,
    private val resultCode: Int,
    private val data: Intent?
) : Parcelable
