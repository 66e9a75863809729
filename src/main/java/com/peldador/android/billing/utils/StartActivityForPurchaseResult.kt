/*
 * Activity-result contract that launches a purchase flow and wraps its outcome with the sku and
 * type it was launched for. createIntent saves both from the request into fields, and parseResult
 * reads them back, so parseResult only works after createIntent ran on the same instance;
 * otherwise the lateinit fields throw UninitializedPropertyAccessException.
 */
package com.peldador.android.billing.utils

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.peldador.android.billing.MagicBillingClient
import com.peldador.android.billing.models.PeldadorPurchaseRequestInfo

class StartActivityForPurchaseResult : ActivityResultContract<PeldadorPurchaseRequestInfo, ActivityPurchaseResult>() {
    private lateinit var sku: String
    private lateinit var purchaseType: MagicBillingClient.SkuType
    override fun createIntent(context: Context, peldadorPurchaseRequestInfo: PeldadorPurchaseRequestInfo): Intent {
        sku = peldadorPurchaseRequestInfo.sku
        purchaseType = peldadorPurchaseRequestInfo.purchaseType
        // A request's own intent is returned unchanged; only when it is null does the fallback
        // Intent get built, because putExtra binds to the new Intent and not to the elvis result.
        // The fallback uses the androidx action and extra names for IntentSender requests, so the
        // result registry launches intentSenderRequest.
        return peldadorPurchaseRequestInfo.intent ?: Intent("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
        .putExtra("androidx.activity.result.contract.extra.INTENT_SENDER_REQUEST",
            peldadorPurchaseRequestInfo.intentSenderRequest
        )
    }

    /**
     * The sku and type come from the last createIntent call, not from the returned intent.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): ActivityPurchaseResult {
        return ActivityPurchaseResult(sku, purchaseType, resultCode, intent)
    }

}
