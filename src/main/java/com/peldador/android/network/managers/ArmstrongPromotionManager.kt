/*
 * Fetches and caches a one-year Google Play subscription SKU and a yearly plan from the payment
 * bundle, then hands both to a callback so a banner can compare their prices. The two volatile
 * fields act as a shared cache. getBannerPrices answers at once when both are set. Otherwise it
 * starts two independent async requests, and whichever finishes last makes the callback. The other
 * two methods format a plan price and strike through the Google price inside a string resource.
 */
package com.peldador.android.network.managers

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import com.android.billingclient.api.BillingClient
import com.peldador.android.network.models.ArmstrongPlan
import com.peldador.android.purchases.GooglePlayBilling
import com.peldador.android.purchases.PeldadorSkuDetails
import java.math.BigDecimal
import java.util.Currency
import java.util.HashMap

object ArmstrongPromotionManager : ArmstrongPromotionService {

    /**
     * Volatile so that a value written by one request's callback is seen by the other request's
     * callback and by later calls.
     */
    @Volatile
    private var googleSku: PeldadorSkuDetails? = null
    @Volatile
    private var armstrongPlan: ArmstrongPlan? = null

    override fun getBannerPrices(callback: ArmstrongPromotionService.Callback) {
        googleSku?.let { sku -> armstrongPlan?.let { plan -> callback.onPricesAvailable(sku, plan) } } ?: run {
            // Only the pack with period "1y" is requested; the !! below throws if no pack has that
            // period.
            val oneYearDuration = SubscriptionManager.getInstance().getSubscriptionPacks().find { it.period == "1y" }
            GooglePlayBilling.getSkuDetailsAsync(
                BillingClient.SkuType.SUBS,
                listOf(oneYearDuration!!.sku),
                object : GooglePlayBilling.SkuDetailsListener {
                    override fun onSkuDetailsAvailable(peldadorSkuDetails: HashMap<String, PeldadorSkuDetails>) {
                        val oneYearSkuDetails = peldadorSkuDetails[oneYearDuration.sku]
                        if (oneYearSkuDetails != null) {
                            googleSku = oneYearSkuDetails
                            armstrongPlan?.let { callback.onPricesAvailable(oneYearSkuDetails, it) }
                        }
                    }

                    // On error nothing is cached and this request never calls the callback.
                    override fun onError(errorCode: Int) = Unit
                }
            )

            PromotionManager.getInstance().getPaymentBundle(
                object : PromotionManager.PaymentBundleCallback {
                    override fun handleResponse(response: PromotionManager.PaymentBundleResponse?) {
                        // Only the first plan with a yearly charge interval is kept; the return
                        // exits handleResponse, so later plans are ignored.
                        response!!.plans.forEach {
                            if (it.chargeInterval == ArmstrongPlan.ChargeInterval.YEAR) {
                                armstrongPlan = it
                                googleSku?.let { sku -> callback.onPricesAvailable(sku, it) }
                                return
                            }
                        }
                    }
                }
            )
        }
    }

    override fun getArmstrongPriceWithExponent(armstrongPlan: ArmstrongPlan): String {
        val currency = Currency.getInstance(armstrongPlan.currency)

        val exponent = if (armstrongPlan.currency == "HUF") {
            // Forint prices are treated as having no decimal places
            0
        } else {
            currency.defaultFractionDigits
        }

        // Example: a price of 1999 in USD, which has two fraction digits, becomes 19.99 and is
        // returned as "USD 19.99"; 5000 in HUF stays "HUF 5000".
        val armstrongPrice = BigDecimal(armstrongPlan.price).movePointLeft(exponent)
        return "${currency.currencyCode} $armstrongPrice"
    }

    override fun getBannerText(context: Context, resId: Int, googlePrice: String, armstrongPrice: String): SpannableString {
        val bannerText = context.getString(resId, googlePrice, armstrongPrice)
        // The spans cover only the first occurrence of googlePrice in the formatted text, so it
        // has to appear there verbatim.
        val start = bannerText.indexOf(googlePrice)
        val end = start + googlePrice.length
        val strikeThrough = StrikethroughSpan()
        val color = ForegroundColorSpan(Color.parseColor("#CCD2E2"))
        return SpannableString(bannerText).apply {
            setSpan(strikeThrough, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(color, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
