/*
 * Contract for promotion banner pricing: asynchronous pairing of store details with a plan through
 * Callback, price formatting, banner styling, and a default comparison between a plan's price and
 * a store SKU's price.
 */
package com.peldador.android.billing.managers

import android.content.Context
import android.text.SpannableString
import com.peldador.android.billing.models.PeldadorSkuDetails
import com.peldador.android.network.models.ArmstrongPlan
import java.math.BigDecimal
import java.util.Currency

interface ArmstrongPromotionService {

    interface Callback {
        fun onPricesAvailable(skuDetails: PeldadorSkuDetails, armstrongSku: ArmstrongPlan)
    }

    fun getBannerPrices(callback: Callback)

    fun getArmstrongPriceWithExponent(armstrongPlan: ArmstrongPlan): String

    fun getBannerText(context: Context, resId: Int, price: String, armstrongPrice: String): SpannableString

    /**
     * Compares the two prices as doubles in major units. The plan price is shifted by the
     * currency's fraction digits (HUF uses 0), and the store price is priceMicros divided by one
     * million. For example, plan 999 USD is 9.99 and priceMicros 12990000 is 12.99, so the result
     * is true. The two currencies are not compared.
     */
    fun ArmstrongPlan.isPriceLowerThan(skuDetails: PeldadorSkuDetails): Boolean {
        val currency = Currency.getInstance(this.currency)
        var defaultFractionDigits = currency.defaultFractionDigits
        if (this.currency == "HUF") {
            defaultFractionDigits = 0
        }

        val armstrongPrice = BigDecimal(this.price).movePointLeft(defaultFractionDigits).toDouble()
        val price = skuDetails.priceMicros.toDouble() / 1000000

        return armstrongPrice < price
    }

    companion object {}
}
