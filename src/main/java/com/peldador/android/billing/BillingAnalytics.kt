/*
 * Sends billing events to Analytics, each enriched with the subscription pack that
 * SubscriptionManager reports for the product. A purchase flow is timed across calls through
 * private SharedPreferences. markPurchaseFlowStart stores the wall-clock time, and
 * logSubscriptionPurchase later reports the seconds since that mark. The preferences are opened by
 * a background task started in the constructor.
 */
package com.peldador.android.billing

import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import com.peldador.android.base.util.lateInitOnce
import com.peldador.android.base.util.concurrent.BackgroundUtils
import com.peldador.android.billing.managers.SubscriptionManager
import com.peldador.android.billing.models.PeldadorBillingResult
import com.peldador.android.billing.models.PeldadorPurchase
import com.peldador.android.logging.Analytics
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

class BillingAnalytics(context: Context) {

    companion object

    /**
     * Set once by the init block's background task; the timing methods read it through value.
     */
    private val preferences = lateInitOnce<SharedPreferences>("BillingAnalytics.preferences")

    init {
        BackgroundUtils.execute {
            preferences.init { context.getSharedPreferences("SUBSCRIPTION_PREFERENCES", Context.MODE_PRIVATE) }
            // reads once so that the preferences get loaded in the background
            preferences.value.getBoolean("dummy", false)
        }
    }

    /**
     * Pinned to Locale.US with a dot separator, so the output does not vary with the device
     * locale. The pattern prints at most three fractional digits, with no trailing zeros and no
     * grouping, rounding up. For example, 2.5 prints as "2.5" and 12000.0 as "12000".
     */
    private fun createPriceFormat(): DecimalFormat {
        val priceFormatSymbols = DecimalFormatSymbols(Locale.US)
        priceFormatSymbols.decimalSeparator = '.'
        return DecimalFormat("#.###", priceFormatSymbols).apply {
            isGroupingUsed = false
            roundingMode = RoundingMode.CEILING
        }
    }

    /**
     * Returns null when no start was ever stored, because the -1 default fails the check. The mark
     * is not cleared, so later calls measure from the same start. For example, a start 2500 ms ago
     * gives "2.5".
     */
    private fun purchaseFlowElapsedSeconds(): String? {
        val now = System.currentTimeMillis()
        val startTimeMillis = preferences.value.getLong("LAST_PURCHASE_FLOW_START_MS", -1)
        if (startTimeMillis < 0) return null
        val elapsed = (now - startTimeMillis) / 1000.0
        return createPriceFormat().format(elapsed)
    }

    /**
     * Helper to log the [purchase]'s [billingResult].
     */
    fun logPurchaseResult(billingResult: PeldadorBillingResult, purchase: PeldadorPurchase) {
        val pack = SubscriptionManager.getInstance().getSubscriptionPack(purchase.productId)
        Analytics.logPurchaseResult(
            purchase.productId,
            billingResult.responseCode,
            pack.priceAmount(),
            pack.currency,
            billingResult.debugMessage,
            purchase.orderId)
    }

    /**
     * Helper to log the [purchase]'s [billingResult] of the indicated type.
     */
    fun logPurchaseFlowResult(billingResult: PeldadorBillingResult, purchase: PeldadorPurchase?, isRestore: Boolean) {
        // purchase may be null here, so the product id, price, currency and order id sent can be
        // null.
        val pack = SubscriptionManager.getInstance().getSubscriptionPack(purchase?.productId)
        val type = (if (isRestore) Analytics.PurchaseType.RESTORE else Analytics.PurchaseType.START).toString()
        Analytics.logPurchaseFlowResult(purchase?.productId,
            billingResult.responseCode,
            pack?.priceAmount(),
            pack?.currency,
            type,
            billingResult.debugMessage,
            purchase?.orderId)
    }

    /**
     * Helper to log the [purchase]'s [billingResult] of the indicated type.
     */
    fun logSubscriptionPurchase(billingResult: PeldadorBillingResult, purchase: PeldadorPurchase, isRestore: Boolean) {
        val pack = SubscriptionManager.getInstance().getSubscriptionPack(purchase.productId)

        // tier is the pack's period text with "_trial" appended for trial packs. price is the
        // currency directly followed by priceAmount(). Both are null when no pack is found.
        val tier = pack?.run { period.toString() + if (trial) "_trial" else "" }
        val price = pack?.run { "$currency${priceAmount()}" }

        val type = (if (isRestore) Analytics.PurchaseType.RESTORE else Analytics.PurchaseType.START).toString()
        Analytics.logSubscriptionPurchase(purchase.productId, purchase.orderId, tier, price, billingResult.responseCode,
            billingResult.debugMessage, type, purchase.purchaseTime, purchase.purchaseState,
            purchaseFlowElapsedSeconds())
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk in the background.
     */
    @SuppressLint("CommitPrefEdits")
    fun markPurchaseFlowStart() {
        preferences.value.edit().putLong("LAST_PURCHASE_FLOW_START_MS", System.currentTimeMillis()).apply()
    }

}
