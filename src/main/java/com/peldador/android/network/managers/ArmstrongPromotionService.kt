/*
 * Declares the banner-price contract and a shared check of whether a plan price is below a Google
 * SKU price.
 */
package com.peldador.android.network.managers

import android.content.Context
import android.text.SpannableString
import com.peldador.android.network.models.ArmstrongPlan
import com.peldador.android.purchases.PeldadorSkuDetails
import java.math.BigDecimal
import java.util.Currency

interface ArmstrongPromotionService {
    interface Callback {
        fun onPricesAvailable(
            googleSku: PeldadorSkuDetails,
            armstrongSku: ArmstrongPlan
        )
    }

    fun getBannerPrices(callback: Callback)

    fun getBannerText(context: Context, resId: Int, googlePrice: String, armstrongPrice: String): SpannableString

    /**
     * Example: a plan price of 999 in EUR becomes 9.99, and Google micros of 12990000 become
     * 12.99, so the result is true; the two currencies themselves are never compared.
     */
    fun ArmstrongPlan.isPriceLowerThan(googleSku: PeldadorSkuDetails): Boolean {
        val currency = Currency.getInstance(this.currency)
        // Uses the same HUF rule as the manager's formatter, so both read plan prices with the
        // same exponent.
        val exponent = if (this.currency == "HUF") 0 else currency.defaultFractionDigits

        val armstrongPrice = BigDecimal(price).movePointLeft(exponent).toDouble()
        // Google prices are given in micros
        val googlePrice = googleSku.getPriceMicros().toDouble() / 1_000_000

        return armstrongPrice < googlePrice
    }

    fun getArmstrongPriceWithExponent(armstrongPlan: ArmstrongPlan): String

    companion object
}
