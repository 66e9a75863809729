/*
 * Builds promotion banner prices by pairing the store's details for the subscription pack SKU with
 * the yearly plan from the promotion bundle, and caches both in singleton fields. The two lookups
 * run independently, and whichever caches its value after the other has already cached its own
 * calls the callback with the pair. If either lookup fails or yields nothing usable, the callback
 * is not called. The object also formats plan prices and styles the banner text.
 */
package com.peldador.android.billing.managers

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import com.peldador.android.billing.MagicBillingClient
import com.peldador.android.billing.SkuDetailsListener
import com.peldador.android.billing.models.PeldadorSkuDetails
import com.peldador.android.network.models.ArmstrongPlan
import java.math.BigDecimal
import java.util.Currency

object ArmstrongPromotionManager : ArmstrongPromotionService {
    /**
     * Written by the listener callbacks and read in getBannerPrices. Volatile makes each write
     * visible to readers on other threads. Nothing here clears these values.
     */
    @Volatile
    private var cachedSkuDetails: PeldadorSkuDetails? = null
    @Volatile
    private var cachedPlan: ArmstrongPlan? = null

    /**
     * Starts both lookups without waiting for either one, and results arrive later through the
     * listeners.
     */
    private fun fetchPrices(callback: ArmstrongPromotionService.Callback) {
        getPrice(callback)
        requestPromotionBundle(callback)
    }

    private fun getPrice(callback: ArmstrongPromotionService.Callback) {
        val pack = SubscriptionManager.getInstance().getSubscriptionPack()
        MagicBillingClient.getInstance()
            .getSkuDetailsAsync(
                MagicBillingClient.SkuType.SUBSCRIPTION,
                listOf(pack.sku),
                object : SkuDetailsListener {
                    override fun onSkuDetailsAvailable(peldadorSkuDetails: HashMap<String, PeldadorSkuDetails>) {
                        // If the map has no entry for the pack SKU, the cache stays unset and the
                        // callback is not called.
                        peldadorSkuDetails[pack.sku]?.also { details ->
                            cachedSkuDetails = details
                            cachedPlan?.also { plan ->
                                callback.onPricesAvailable(details, plan)
                            }
                        }
                    }

                    override fun onError(errorCode: Int) {
                    }
                }
            )
    }

    private fun requestPromotionBundle(callback: ArmstrongPromotionService.Callback) {
        PromotionManager.getInstance().getPaymentBundle(PromotionManager.PaymentBundleCallback { response ->
            for (armstrongPlan in response.plans) {
                if (armstrongPlan.chargeInterval == ArmstrongPlan.ChargeInterval.YEAR) {
                    cachedPlan = armstrongPlan
                    cachedSkuDetails?.also { details ->
                        callback.onPricesAvailable(details, armstrongPlan)
                    }
                    break
                }
            }
        })
    }

    /**
     * Turns the plan's price from minor units into major units using the currency's default
     * fraction digits, with HUF forced to 0. For example, 1299 in USD (2 digits) gives "USD
     * 12.99", while 1299 in HUF gives "HUF 1299". Currency.getInstance throws for a code it does
     * not recognize.
     */
    override fun getArmstrongPriceWithExponent(armstrongPlan: ArmstrongPlan): String {
        val currency = Currency.getInstance(armstrongPlan.currency)
        var defaultFractionDigits = currency.defaultFractionDigits
        if (armstrongPlan.currency == "HUF") {
            defaultFractionDigits = 0
        }

        val price = BigDecimal(armstrongPlan.price).movePointLeft(defaultFractionDigits)

        return currency.currencyCode + " " + price
    }

    /**
     * Answers synchronously when both values are cached. Otherwise it runs both lookups again,
     * even if one of them is already cached.
     */
    override fun getBannerPrices(callback: ArmstrongPromotionService.Callback) {
        val details = cachedSkuDetails
        val plan = cachedPlan
        if (details != null && plan != null) {
            callback.onPricesAvailable(details, plan)
        } else {
            fetchPrices(callback)
        }
    }

    override fun getBannerText(
        context: Context,
        resId: Int,
        price: String,
        armstrongPrice: String
    ): SpannableString {
        // The resource's format arguments are filled in order: first price, then armstrongPrice.
        val bannerText = context.getString(resId, price, armstrongPrice)
        // Only the first occurrence of price gets styled. If price is absent, indexOf returns -1,
        // and setSpan rejects that with an exception.
        val startIndex = bannerText.indexOf(price)
        val endIndex = startIndex + price.length
        val strikethroughSpan = StrikethroughSpan()
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#CCD2E2"))
        val stringBuilder = SpannableString(bannerText)

        // Both spans cover the same range, so the struck-through price is also recolored.
        stringBuilder.setSpan(
            strikethroughSpan,
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        stringBuilder.setSpan(
            foregroundColorSpan,
            startIndex,
            endIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return stringBuilder
    }
}
