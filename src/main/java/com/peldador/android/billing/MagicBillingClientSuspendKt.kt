/*
 * Wraps two callback-based MagicBillingClient calls as suspend functions: each listener callback
 * resumes the suspended coroutine with a MagicBillingResult. The error codes and debug messages
 * passed to the failure callbacks are dropped, so callers see only an argument-less Error().
 */
package com.peldador.android.billing

import com.peldador.android.billing.models.MagicBillingResult
import com.peldador.android.billing.models.PeldadorSkuDetails
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Suspends until the connection listener reports success, which gives Success(Unit), or failure.
 */
suspend fun MagicBillingClient.requireSuspend(): MagicBillingResult<Unit> {
    return suspendCancellableCoroutine { continuation ->
        require(object : ConnectionListener {
            override fun onSuccess() {
                continuation.resume(MagicBillingResult.Success(Unit))
            }

            override fun onFailure(errorCode: Int, debugMessage: String) {
                continuation.resume(MagicBillingResult.Error())
            }
        })
    }
}

/**
 * Suspends until the SKU details request answers, then returns its map of details wrapped in
 * Success.
 */
suspend fun MagicBillingClient.getSkuDetailsSuspend(
    skuType: MagicBillingClient.SkuType,
    skuList: List<String>
): MagicBillingResult<HashMap<String, PeldadorSkuDetails>> {
    return suspendCancellableCoroutine { continuation ->
        getSkuDetailsAsync(skuType, skuList, object : SkuDetailsListener {
            override fun onSkuDetailsAvailable(peldadorSkuDetails: HashMap<String, PeldadorSkuDetails>) {
                continuation.resume(MagicBillingResult.Success(peldadorSkuDetails))
            }

            override fun onError(errorCode: Int) {
                continuation.resume(MagicBillingResult.Error())
            }
        })
    }
}
