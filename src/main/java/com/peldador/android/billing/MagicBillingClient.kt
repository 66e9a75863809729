package com.peldador.android.billing

import android.app.Activity
import android.content.Context
import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import com.peldador.android.base.util.PlatformImplementationHolder
import com.peldador.android.billing.models.PeldadorBillingParams
import com.peldador.android.billing.models.PeldadorPurchaseRequestInfo
import com.peldador.android.billing.utils.ActivityPurchaseResult

/**
 * A billing client to sell SKUs.
 *
 * SKUs can be sold via an {@link SkuType#IN_APP in-app purchase}
 * or a {@link SkuType#SUBSCRIPTION subscription}.
 */
interface MagicBillingClient {
    /**
     * The type of SKU, which can either be an
     * {@link #IN_APP in-app purchase} or a {@link #SUBSCRIPTION subscription}.
     */
    enum class SkuType {

        /**
         * An in-app purchase.
         */
        IN_APP,

        /**
         * A periodical purchase.
         */
        SUBSCRIPTION;

        /**
         * An empty companion so extensions can be declared on SkuType itself.
         */
        companion object

    }

    /**
     * Describes the type of a billing error.
     */
    sealed class ErrorType {

        /**
         * An empty companion that gives toErrorType a receiver, called as
         * ErrorType.toErrorType(code).
         */
        companion object {}

        /**
         * The billing response code of this error.
         */
        open var errorCode = 0

        /**
         * The user cancelled a purchase.
         */
        object UserCancelled : ErrorType()

        /**
         * No internet connection was available.
         */
        object NoInternetConnection : ErrorType()

        /**
         * The item that the user tried to purchase
         * was already owned by the user.
         */
        object ItemAlreadyOwned : ErrorType()

        /**
         * Any other error.
         */
        data class Other(override var errorCode: Int) : ErrorType()

    }

    /**
     * The companion is a PlatformImplementationHolder named "MagicBillingClient", so the holder is
     * reached through MagicBillingClient itself.
     */
    companion object : PlatformImplementationHolder<MagicBillingClient>(
            "MagicBillingClient"
    )

    /**
     * Initialize this client.
     *
     * Will be called on the [MainThread].
     */
    @MainThread
    fun init(context: Context)

    /**
     * Acquire a connection to the billing service and report it
     * to the [connectionListener].
     */
    @AnyThread
    fun require(@MainThread connectionListener: ConnectionListener)

    /**
     * Connect to the billing service with the verifiers of
     * subscription and in-app purchases.
     */
    @AnyThread
    fun connect(
            @WorkerThread subscriptionVerifier: BillingVerifier,
            @WorkerThread inAppVerifier: BillingVerifier?
    )

    /**
     * Launch the default platform-dependent purchase flow.
     */
    @AnyThread
    fun launchPurchaseFlow(
            activity: Activity,
            sku: String,
            skuType: SkuType,
            @WorkerThread verifier: BillingVerifier,
            @MainThread listener: PurchaseListener?,
            configureParams: PeldadorBillingParams? = null,
            @MainThread intentLauncher: ((PeldadorPurchaseRequestInfo) -> Unit)? = null
    )

    /**
     * Takes the same arguments as launchPurchaseFlow without skuType. There are no defaults here,
     * so configureParams and intentLauncher must be passed, even as null. The verifier runs on a
     * worker thread, and the listener and intentLauncher run on the main thread.
     */
    @AnyThread
    fun launchInAppItemPurchaseFlow(
            activity: Activity,
            sku: String,
            @WorkerThread verifier: BillingVerifier,
            @MainThread listener: PurchaseListener?,
            configureParams: PeldadorBillingParams?,
            @MainThread intentLauncher: ((PeldadorPurchaseRequestInfo) -> Unit)?
    )

    /**
     * Subscription counterpart of launchInAppItemPurchaseFlow, with the same arguments and the
     * same thread rules.
     */
    @AnyThread
    fun launchSubscriptionPurchaseFlow(
            activity: Activity,
            sku: String,
            @WorkerThread verifier: BillingVerifier,
            @MainThread listener: PurchaseListener?,
            configureParams: PeldadorBillingParams?,
            @MainThread intentLauncher: ((PeldadorPurchaseRequestInfo) -> Unit)?
    )

    /**
     * Query the details of the [skuList] of the given [skuType] for the [listener].
     */
    @AnyThread
    fun getSkuDetailsAsync(
            skuType: SkuType,
            skuList: List<String>,
            @MainThread listener: SkuDetailsListener?
    )

    /**
     * Answers directly from any thread. Unlike require, no listener is involved.
     */
    @AnyThread
    fun isConnected(): Boolean

    /**
     * Returns whether subscriptions are supported.
     */
    @AnyThread
    fun isSubscriptionSupported(): Boolean

    /**
     * Restores purchases.
     */
    @AnyThread
    fun restorePurchases()

    /**
     * Passes the [purchaseResult] of an activity to this client.
     *
     * Optional; does nothing unless a platform implementation overrides it.
     */
    @MainThread
    fun onActivityResult(
            purchaseResult: ActivityPurchaseResult
    ) {
    }

}
