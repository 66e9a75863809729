/*
 * Wraps one Google Play BillingClient in a singleton that connects to the store, holds work until
 * the client is ready, launches subscription purchase flows and checks each bought item before
 * acknowledging or consuming it. launchPurchaseFlow stores a verifier and listener under the SKU,
 * then fetches the SKU details and opens the Play purchase screen. Play reports the result to
 * onPurchasesUpdated. From there a PURCHASED item goes through handlePurchaseUpdate and
 * verifyPurchase, on a background thread, to acknowledgePurchase or consumeInAppPurchase, which
 * inform the listener and NotificationCenter. Queries made before setup finishes go through
 * runOrQueue into pendingTasks, and initializeClient runs them once setup succeeds.
 */
package com.peldador.android.purchases

import android.app.Activity
import android.content.Context

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.AcknowledgePurchaseResponseListener
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.SkuDetailsParams
import com.android.billingclient.api.SkuDetailsResponseListener
import com.peldador.PeldadorApplication
import com.peldador.android.logging.Analytics
import com.peldador.android.logging.Log
import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.network.managers.SubscriptionManager
import com.peldador.android.network.models.SubscriptionPack
import com.peldador.android.utils.NotificationCenter

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.LinkedList
import java.util.Locale
import java.util.Queue
import java.util.Timer
import java.util.TimerTask

/**
 * Registered in init as the listener of the only BillingClient, so every purchase update Play
 * reports arrives at onPurchasesUpdated below.
 */
object GooglePlayBilling: PurchasesUpdatedListener {
    private val TAG = this.javaClass.name

    private val billingClient: BillingClient
    /**
     * Work waiting for a ready client. runOrQueue adds to it, and initializeClient drains it in
     * first-in, first-out order after a successful setup.
     */
    private val pendingTasks: Queue<() -> Unit> = LinkedList()
    /**
     * Callers waiting on the current connection attempt. Each one is told the outcome once, and
     * the list is cleared after success or failure.
     */
    private val connectListeners = mutableListOf<ConnectListener>()
    /**
     * Keyed by SKU, and each pair holds the SKU type and an optional listener. launchPurchaseFlow
     * always stores SUBS as the type. An entry is removed after acknowledge or consume finishes,
     * and all entries are dropped on a non-OK purchase update.
     */
    private val purchaseListeners = hashMapOf<String, Pair<String, PurchaseListener?>>()
    /**
     * Per-SKU verifiers stored by launchPurchaseFlow. getVerifier checks these before the
     * type-wide verifiers.
     */
    private val verifiers = hashMapOf<String, Pair<String, BillingVerifier>>()

    private var subscriptionSupported = false
    /**
     * True while a setup attempt is under way, so repeated startConnection calls join it instead
     * of starting another. Only onBillingServiceDisconnected sets it back to false.
     */
    private var connecting = false
    /**
     * Result of the last failed setup. It is replayed to listeners that arrive while connecting is
     * still true.
     */
    private var lastError: BillingResult? = null

    init {
        // enablePendingPurchases lets Play report purchases in PENDING state, which
        // onPurchasesUpdated hands to notifyPendingPurchase.
        billingClient = BillingClient.newBuilder(PeldadorApplication.getContext())
            .setListener(this@GooglePlayBilling)
            .enablePendingPurchases()
            .build()
    }

    interface PurchaseListener {
        fun onLaunchPurchaseFlow(sku: String)
        fun onSuccessfulPayment(sku: String, peldadorPurchase: PeldadorPurchase, pending: Boolean = false)
        fun onFailedPayment(sku: String, errorCode: Int, errorMessage: String)
        fun onError(errorCode: Int, errorMessage: String)
    }

    /**
     * Adds no method bodies, so a subclass still has to implement all four PurchaseListener
     * methods.
     */
    abstract class SimplePurchaseListener : PurchaseListener

    interface ConnectListener {
        fun onSuccess()
        fun onFailure(errorCode: Int, debugMessage: String)
    }

    /**
     * Fallback verifiers by SKU type. getVerifier uses them when no per-SKU verifier was stored.
     */
    private var subscriptionVerifier : BillingVerifier? = null
    private var inAppVerifier : BillingVerifier? = null


    interface BillingVerifier {
        /**
         * Verify a purchase that was made.
         *
         * @param purchase a completed purchase.
         * @return true if the purchase was verified, otherwise false.
         */
        fun verify(purchase: Purchase) : Boolean
    }

    interface SkuDetailsListener {
        fun onSkuDetailsAvailable(peldadorSkuDetails: HashMap<String, PeldadorSkuDetails>)
        fun onError(errorCode: Int)
    }

    /**
     * Sets the subscription fallback and clears the in-app one. An in-app purchase with no per-SKU
     * verifier then counts as unverified. It also starts connecting, which does nothing when the
     * client is already ready.
     */
    fun setSubscriptionVerifier(verifier: BillingVerifier) {
        subscriptionVerifier = verifier
        inAppVerifier = null
        startConnection(null)
    }

    /** Told of every purchase update after the billing's own handling, e.g. to sync subscriptions. */
    @Volatile
    private var appPurchaseListener: PurchasesUpdatedListener? = null

    @JvmStatic
    fun setPurchaseListener(listener: PurchasesUpdatedListener?) {
        appPurchaseListener = listener
    }

    /** Connects to the store when not yet connected; the outcome shows in later calls. */
    @JvmStatic
    fun connect() {
        if (!isReady()) {
            startConnection(null)
        }
    }

    /**
     * If the client is ready, this reports success at once. Otherwise the listener waits for the
     * outcome of the current attempt or of a new one.
     */
    fun connect(connectionListener : ConnectListener) {
        // No need to attempt a new connection when the current one is already established.
        if (isReady()) {
            connectionListener.onSuccess()
            return
        }
        startConnection(connectionListener)
    }


    /**
     * Joins or starts a connection attempt. It returns early when the client is ready, and
     * otherwise registers the listener. If no attempt is under way, it starts setup. If one is
     * under way and an earlier setup failed, the stored failure is reported at once to every
     * waiting listener. If one is under way with no stored error, the listener simply waits for
     * onBillingSetupFinished.
     */
    private fun startConnection(connectionListener: (ConnectListener)?) {
        if (billingClient.isReady) {
            Log.d(TAG, "Client is already connected.")
            return
        }

        if (connectionListener != null) {
            connectListeners.add(connectionListener)
        }

        if (!connecting) {
            Log.d(TAG, "Start client connection attempt")
            connecting = true
            billingClient.startConnection(object : BillingClientStateListener {
                // connecting is not reset here on success or on failure. After a failed setup,
                // later calls therefore get lastError replayed instead of a new attempt, until a
                // disconnect clears the flag.
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    val responseCode = billingResult.responseCode
                    if (responseCode == BillingClient.BillingResponseCode.OK) {
                        // The BillingClient is ready. You can query purchases here.
                        Log.i(TAG, "Billing Client successfully connected.")


                        // Initialize the billing client. This calls queryPurchases and
                        // calls pending tasks.
                        initializeClient()

                        // Notify all listeners the client has been connected.
                        connectListeners.forEach {
                            it.onSuccess()
                        }
                        // Cleared so a listener is not told again about a later attempt.
                        connectListeners.clear()
                    } else {
                        Log.e(TAG, "Billing Client failed to connect: responseCode: $responseCode errorMessage: ${billingResult.debugMessage}")
                        // Kept so that callers joining after this point get this failure through
                        // the else-if branch of startConnection.
                        lastError = billingResult
                        for (amListener in connectListeners) {
                            amListener.onFailure(billingResult.responseCode, billingResult.debugMessage)
                        }
                        connectListeners.clear()
                    }
                }

                override fun onBillingServiceDisconnected() {
                    Log.w(TAG, "Billing Client disconnected.")
                    // Let the reconnect attempt start a new connection.
                    connecting = false
                    // The reconnect waits 5000 ms on a Timer thread. It passes along the listener
                    // captured by this attempt's startConnection call, which may be null.
                    Timer().schedule(object : TimerTask() {
                        override fun run() {
                            Log.d(TAG, "Attempting reconnect.")
                            requestConnection(connectionListener)
                        }
                    }, 5000)
                }
            })
        } else if (lastError != null) {
            // A connection attempt was already made and we have its last error result. Fire results to all listeners.
            val error = lastError!!
            for (amListener in connectListeners) {
                amListener.onFailure(error.responseCode, error.debugMessage)
            }
            connectListeners.clear()
        }

    }

    /**
     * Synchronized on the object. It queries the purchases already owned, records whether
     * subscriptions are supported, then drains pendingTasks. It does nothing if the client is not
     * ready.
     */
    @Synchronized
    private fun initializeClient() {
        if (billingClient.isReady) {
            // Query for any existing plans that the user has subscribed to.
            restorePurchases()

            // Check if subscriptions are supported for the current client.
            val result = billingClient.isFeatureSupported(BillingClient.FeatureType.SUBSCRIPTIONS)
            subscriptionSupported = result.responseCode == BillingClient.BillingResponseCode.OK
            Log.d(TAG, "isSubscriptionSupported = $subscriptionSupported")

            Log.i(TAG, "Task queue contains ${pendingTasks.size} pending tasks.")
            // Tasks are polled one at a time. A task that calls runOrQueue itself runs straight
            // away, since the client is ready.
            while (pendingTasks.isNotEmpty()) {
                pendingTasks.poll()?.invoke()
            }
        }
    }

    /**
     * Subscriptions are restored only when SubscriptionManager reports no active subscription,
     * while in-app purchases are always queried.
     */
    fun restorePurchases() {
        // Restore Google Play's subscription purchases that are no longer
        // managed by the SNP, but they are active on GP's side.
        val manager = SubscriptionManager.getInstance()
        if (!manager.isSubscribed()) {
            restorePurchaseType(BillingClient.SkuType.SUBS)
        }

        // Restore Google Play's in-app purchases that are no longer
        // managed by the SNP, but they are owned on GP's side.
        restorePurchaseType(BillingClient.SkuType.INAPP)
    }

    /**
     * Reads the owned purchases of the given type with the synchronous queryPurchases. Each
     * PURCHASED item goes to handlePurchaseUpdate with isRestore true, which forces verification
     * even if the item is already acknowledged. A non-OK or null result does nothing.
     */
    private fun restorePurchaseType(type: String) {
        runOrQueue {
            // Get all PURCHASED Google Play items.
            val result = billingClient.queryPurchases(type)

            val resultBillingResult = result.billingResult
            if (resultBillingResult.responseCode == BillingClient.BillingResponseCode.OK && result.purchasesList != null) {
                val purchases = result.purchasesList
                val purchasedItems = mutableListOf<Purchase>()
                purchases?.forEach {

                    // Keep only the purchased items.
                    if (it.purchaseState == Purchase.PurchaseState.PURCHASED) {
                        purchasedItems.add(it)
                    }
                }

                purchasedItems.forEach {
                    // Each purchase is handled on its own MagicNetwork background task, so the
                    // synchronous verify call does not run on the thread that called
                    // restorePurchases.
                    MagicNetwork.runInBackground(Runnable {
                        // Handle purchases in state.
                        when (it.purchaseState) {
                            // Acknowledge item PURCHASED
                            Purchase.PurchaseState.PURCHASED -> {
                                handlePurchaseUpdate(it, result.billingResult, true)
                            }

                            // Handle items pending.
                            Purchase.PurchaseState.PENDING -> {
                                notifyPendingPurchase(it)
                            }
                            else -> Log.i(TAG, "Purchase unknown state ${it.purchaseState} - $it")
                        }
                    })

                    Log.v(TAG, "Owned purchase: $it")
                }
            }
        }
    }

    /**
     * Once the client is ready, fetches details and passes a map keyed by SKU to the listener. An
     * OK result with a null or empty list gives an empty map, not onError. For SUBS, each result
     * also updates the stored price in SubscriptionManager, which happens even when the listener
     * is null.
     */
    fun getSkuDetailsAsync(skuType: String, skuList: List<String>, listener: SkuDetailsListener?) {
        runOrQueue {
            Log.i(TAG, "Fetching sku details for $skuList")
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(skuList)
                .setType(skuType)
                .build()
            billingClient.querySkuDetailsAsync(params, object: SkuDetailsResponseListener {
                override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        val retVal = hashMapOf<String, PeldadorSkuDetails>()
                        if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                            for (skuDetails in skuDetailsList) {
                                // Built from the raw JSON of the SkuDetails and the requested
                                // type, not the type Play reports.
                                val peldadorSkuDetails = PeldadorSkuDetails(skuType, skuDetails.originalJson)
                                retVal[skuDetails.sku] = peldadorSkuDetails

                                if (skuType == BillingClient.SkuType.SUBS) {
                                    // Set the most-recently queried valued for subscription price and currency for this sku.
                                    SubscriptionManager.getInstance().updatePrice(skuDetails.sku, skuDetails.priceAmountMicros, skuDetails.priceCurrencyCode)
                                }
                            }
                        }
                        listener?.onSkuDetailsAvailable(retVal)
                    } else {
                        Log.e(TAG, "Failed to retrieve details for $skuList of type $skuType. Response code = ${billingResult.responseCode} debug msg = ${billingResult.debugMessage}")
                        listener?.onError(billingResult.responseCode)
                    }
                }
            })
        }
    }

    /**
     * Runs the task at once when the client is ready. Otherwise the task waits in pendingTasks and
     * a connection attempt is started or joined, so the task runs from initializeClient after a
     * successful setup. If setup fails, the task stays queued until a later setup succeeds.
     */
    private fun runOrQueue(function: () -> Unit) {
        if (billingClient.isReady) {
            function.invoke()
        } else {
            Log.w(TAG,"Billing client not ready. Adding task to queue. Attempting connection")
            pendingTasks.add(function)
            startConnection(null)
        }
    }

    /**
     * Records the start time, stores the verifier and listener under the SKU as a subscription,
     * and tells the listener. It then fetches SUBS details and opens the Play purchase screen. The
     * outcome arrives later through onPurchasesUpdated. If the query fails or returns no details,
     * no flow opens and the listener hears nothing more.
     */
    fun launchPurchaseFlow(activity: Activity, sku: String, verifier: BillingVerifier, listener: PurchaseListener?) {
        // logPurchaseAnalytics reads this timestamp later to work out how long the flow took.
        BillingAnalytics().savePurchaseFlowStart()
        // Save the billing verifier for the given purchase type.
        verifiers[sku] = Pair(BillingClient.SkuType.SUBS, verifier)
        purchaseListeners[sku] = Pair(BillingClient.SkuType.SUBS, listener)

        // Called before the client is known to be ready and before the details are fetched.
        listener?.onLaunchPurchaseFlow(sku)

        runOrQueue {
            val skuType = BillingClient.SkuType.SUBS
            val params = SkuDetailsParams.newBuilder()
                .setSkusList(arrayListOf(sku))
                .setType(skuType)
                .build()
            billingClient.querySkuDetailsAsync(params, object: SkuDetailsResponseListener {
                override fun onSkuDetailsResponse(billingResult: BillingResult, skuDetailsList: List<SkuDetails>?) {
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        skuDetailsList?.firstOrNull()?.let {

                            val flowParamBuilder = BillingFlowParams.newBuilder()
                            val flowParams = flowParamBuilder
                                .setSkuDetails(it)
                                .build()
                            // The activity is held by the queued closure until the task runs.
                            billingClient.launchBillingFlow(activity, flowParams)
                        }
                    }
                }
            })
        }
    }

    fun isReady(): Boolean {
        return billingClient.isReady
    }

    /**
     * Same as startConnection but public. The reconnect timer calls it with the listener it
     * captured.
     */
    fun requestConnection(connectListener: ConnectListener?) {
        startConnection(connectListener)
    }

    /**
     * Gets the verifier to use to verify a given purchase.
     *
     * @param sku       the purchase SKU
     * @param skuType   the type of purchase associated with the SKU
     * @return the verifier for the purchase, or null if none is set
     */
    fun getVerifier(sku: String, skuType: String): BillingVerifier? {
        // The per-SKU verifier wins. For example, a SKU bought through launchPurchaseFlow uses its
        // stored verifier even when skuType is INAPP.
        verifiers[sku]?.second?.apply {
            return this
        }

        // Falls back by type, and any other type gives null.
        return when (skuType) {
            BillingClient.SkuType.INAPP -> inAppVerifier
            BillingClient.SkuType.SUBS -> subscriptionVerifier
            else -> null
        }
    }


    /**
     * Implemented to listen & update purchase.
     *
     * @param billingResult responseCode from the network
     * @param purchases a list of purchases.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Handle non-ok responses.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
            Log.w(TAG, "Non OK response code from updating purchase: ${billingResult.responseCode}")
            // Every registered purchase listener gets onError, not just the one for the SKUs in
            // this update, and all entries are dropped.
            purchaseListeners.values.forEach { it.second?.onError(billingResult.responseCode, billingResult.debugMessage) }
            purchaseListeners.clear()
        }

        // Handle null purchases.
        if (purchases == null) {
            return
        }

        Log.i(TAG, "Purchases updated: ")

        // Each purchase is logged and recorded in analytics whatever the response code. Only OK
        // results are dispatched by state.
        for (purchase in purchases) {
            Log.i(TAG,
                "${purchase.skus[0]} - state: ${
                    purchase.purchaseState
                }, isAcknowledged: ${purchase.isAcknowledged}."
            )

            Log.v(TAG, purchase.toString())

            // Log some analytics.
            BillingAnalytics().logPurchaseAnalytics(billingResult, purchase)

            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                // Handle pending purchases (i.e. pending subscription.)
                when (purchase.purchaseState) {
                    Purchase.PurchaseState.PURCHASED -> {
                        handlePurchaseUpdate(purchase, billingResult, isRestore = false)
                    }
                    Purchase.PurchaseState.PENDING -> {
                        notifyPendingPurchase(purchase)
                    }
                }
            }
        }
        // The app listener gets the same arguments after the internal handling. It is not reached
        // when purchases is null, because of the early return.
        appPurchaseListener?.onPurchasesUpdated(billingResult, purchases)
    }

    /**
     * A pending purchase is reported as a success with pending true. The listener entry is kept,
     * so the later PURCHASED update can still reach it.
     */
    private fun notifyPendingPurchase(purchase: Purchase) {
        Log.i(TAG, "Purchase ${purchase.skus[0]} is pending.")
        val peldadorPurchase = PeldadorPurchase("string", purchase.originalJson, purchase.signature)
        purchaseListeners[purchase.skus[0]]?.apply {
            this.second?.onSuccessfulPayment(purchase.skus[0], peldadorPurchase, true)
        }
    }

    /**
     * Purchases already acknowledged that arrive through onPurchasesUpdated are skipped. Restores
     * are always verified again.
     */
    private fun handlePurchaseUpdate(purchase: Purchase, billingResult: BillingResult, isRestore: Boolean) {
        // If the purchase was not yet acknowledged then
        // verify // acknowledge (subscription) or
        // verify // consume (in-app).
        if (!purchase.isAcknowledged || isRestore) {
            // Check if the onStartPurchase flow would have saved a listener for this purchase.
            // If not, then the purchase is most likely restored either on this or a different device
            // using this player.
            val skuType = purchaseListeners[purchase.skus[0]]?.first
            if (skuType == null) {
                // Resolution is asynchronous, so verifyPurchase runs later from the SKU details
                // callback.
                resolveSkuType(purchase.skus[0]) {
                    verifyPurchase(purchase, it, billingResult, isRestore)
                }
                return
            }

            verifyPurchase(purchase, skuType, billingResult, isRestore)
        }
    }

    /**
     * Tries INAPP first, then SUBS, and calls onResolved with the first type whose map contains
     * the SKU. For a subscription SKU, the INAPP map comes back without it, the SUBS map contains
     * it, and so onResolved(SUBS) runs. If neither map contains the SKU or either query errors,
     * onResolved never runs and the purchase is not verified.
     */
    private fun resolveSkuType(sku: String, onResolved: (String) -> Unit) {
        getSkuDetailsAsync(BillingClient.SkuType.INAPP, listOf(sku),
            object : SkuDetailsListener {
                override fun onSkuDetailsAvailable(peldadorSkuDetails: HashMap<String, PeldadorSkuDetails>) {
                    if (peldadorSkuDetails.containsKey(sku)) {
                        onResolved(BillingClient.SkuType.INAPP)
                        return
                    }

                    getSkuDetailsAsync(BillingClient.SkuType.SUBS, listOf(sku),
                        object : SkuDetailsListener {
                            override fun onSkuDetailsAvailable(peldadorSkuDetails: HashMap<String, PeldadorSkuDetails>) {
                                if (peldadorSkuDetails.containsKey(sku)) {
                                    onResolved(BillingClient.SkuType.SUBS)
                                    return
                                }
                                Log.e(TAG, "SKU ($sku) is missing from Google Play.")
                                return
                            }

                            override fun onError(errorCode: Int) {
                                return
                            }
                        })
                }

                override fun onError(errorCode: Int) {
                    return
                }
            })
    }
    /**
     * Verify the purchase with BillingVerifier and either acknowledge (subscription) or
     * consume (in-app) the purchase.
     *
     * @param purchase  the purchase
     */
    private fun verifyPurchase(purchase: Purchase, skuType: String, billingResult: BillingResult, isRestore: Boolean) {
        // Runs on a background thread. The verify result decides whether the purchase is
        // acknowledged or consumed, or reported as failed through NotificationCenter.
        MagicNetwork.runInBackground(Runnable {
            // Get BillingVerifier for purchase based on onStartPurchase type.
            Log.i(TAG, "Purchase receipt received from GP: " + purchase.originalJson)
            val sku = purchase.skus[0]
            val verifier = getVerifier(sku, skuType)

            // Verify purchase
            val verified: Boolean = verifier?.verify(purchase) ?: run {
                Log.w(TAG, "BillingVerifier is NULL.")
                false
            }

            // Save the purchase in a GP-agnostic object.
            val peldadorPurchase = PeldadorPurchase("string", purchase.originalJson, purchase.signature)
            if (verified) {
                Log.i(TAG, "Purchase ${purchase.skus[0]} successfully saved on SNP.")

                // Restore analytics for previous purchase, when restored.
                if (isRestore) {
                    // Logs a RESTORE event. The START event for live updates is logged in
                    // onPurchasesUpdated.
                    BillingAnalytics().logPurchaseAnalytics(billingResult, purchase, true)
                }

                // For any skuType other than SUBS or INAPP, nothing more happens after
                // verification.
                when (skuType) {
                    BillingClient.SkuType.SUBS -> acknowledgePurchase(purchase, peldadorPurchase)
                    BillingClient.SkuType.INAPP -> consumeInAppPurchase(purchase, peldadorPurchase)
                }
            } else {
                Log.w(TAG, "Failed saving purchase (${purchase.skus[0]}) on SNP.")
                // Posts the same notification name as the success path, marked by
                // PURCHASE_SUCCESSFUL false. The purchase listener is not told and its entry is
                // kept.
                NotificationCenter.getInstance()
                    .postNotification("GooglePlayBilling.PURCHASE_ACKNOWLEDGED", "productId", purchase.skus[0],
                        "GooglePlayBilling.PURCHASE_SUCCESSFUL", false,
                        "GooglePlayBilling.KEY_PURCHASE_RESPONSE_CODE", billingResult.responseCode,
                        "GooglePlayBilling.KEY_PELDADOR_PURCHASE", peldadorPurchase
                    )
            }
        })
    }

    /**
     * Acknowledge the purchase (for subscriptions and such).
     *
     * @param purchase  the purchase
     * @param peldadorPurchase the app's wrapper for a GP Purchase
     */
    fun acknowledgePurchase(purchase: Purchase, peldadorPurchase: PeldadorPurchase) {
        // On OK, the listener gets success, its entry is removed and a notification is posted with
        // PURCHASE_SUCCESSFUL true. On any other code, the listener gets onFailedPayment and its
        // entry is removed, with no notification.
        val acknowledgeParams = AcknowledgePurchaseParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken) //Mandatory
            .build()
        billingClient.acknowledgePurchase(acknowledgeParams, object : AcknowledgePurchaseResponseListener {
            override fun onAcknowledgePurchaseResponse(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    purchaseListeners[purchase.skus[0]]?.apply {
                        this.second?.onSuccessfulPayment(purchase.skus[0], peldadorPurchase)
                    }
                    purchaseListeners.remove(purchase.skus[0])
                    Log.i(TAG, "Purchase (${purchase.skus[0]} successfully acknowledged.")
                    NotificationCenter.getInstance()
                        .postNotification("GooglePlayBilling.PURCHASE_ACKNOWLEDGED", "productId", purchase.skus[0],
                            "GooglePlayBilling.PURCHASE_SUCCESSFUL", true,
                            "GooglePlayBilling.KEY_PURCHASE_RESPONSE_CODE", billingResult.responseCode,
                            "GooglePlayBilling.KEY_PELDADOR_PURCHASE", peldadorPurchase
                            )
                } else {
                    purchaseListeners[purchase.skus[0]]?.apply {
                        this.second?.onFailedPayment(purchase.skus[0], billingResult.responseCode, billingResult.debugMessage)
                    }
                    purchaseListeners.remove(purchase.skus[0])
                }
            }
        })
    }


    /**
     * Reports the consume result to the listener and removes its entry either way. Unlike
     * acknowledgePurchase, it posts no NotificationCenter message. In Play Billing, consuming
     * makes the in-app product available to buy again.
     */
    fun consumeInAppPurchase(purchase: Purchase, peldadorPurchase: PeldadorPurchase) {
        val consumeParams = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()
        billingClient.consumeAsync(consumeParams) { billingResult, _ ->
            if (billingResult.responseCode != BillingClient.BillingResponseCode.OK) {
                Log.e(TAG, "Failed consuming purchase ${purchase.skus[0]}.")
                purchaseListeners[purchase.skus[0]]?.apply {
                    this.second?.onFailedPayment(purchase.skus[0], billingResult.responseCode, billingResult.debugMessage)
                }
                purchaseListeners.remove(purchase.skus[0])
            } else {
                Log.i(TAG, "Purchase ${purchase.skus[0]} successfully consumed.")
                purchaseListeners[purchase.skus[0]]?.apply {
                    this.second?.onSuccessfulPayment(purchase.skus[0], peldadorPurchase)
                }
                purchaseListeners.remove(purchase.skus[0])
            }
        }
    }

    /**
     * Builds one analytics event per purchase from the SubscriptionPack for its SKU and the time
     * since the last recorded flow start.
     */
    class BillingAnalytics {
        fun logPurchaseAnalytics(billingResult: BillingResult, purchase: Purchase, isRestore: Boolean = false) {
            val pack: SubscriptionPack? = SubscriptionManager.getInstance().getSubscriptionPack(purchase.skus[0])
            var period: String? = null
            var price: String? = null
            if (pack != null) {
                // The period gets "_trial" appended for trial packs. For price, priceMicros
                // 4990000 divided as a float gives 4.99, written after the currency.
                period = "${pack.period}${if (pack.trial) "_trial" else ""}"
                price = "${pack.currency}${pack.priceMicros/1000000f}"
            }
            val purchaseType = if (isRestore) Analytics.PurchaseType.RESTORE.toString() else Analytics.PurchaseType.START.toString()

            // Seconds elapsed since the purchase flow was started, if it was recorded.
            val now = System.currentTimeMillis()
            val flowStartMs = PeldadorApplication.getContext()
                .getSharedPreferences("SUBSCRIPTION_PREFERENCES", Context.MODE_PRIVATE)
                .getLong("LAST_PURCHASE_FLOW_START_MS", -1L)
            // -1 means no flow start was ever saved, so flowLength stays null.
            val flowLength: String? = if (flowStartMs < 0L) {
                null
            } else {
                // US symbols and no grouping keep a dot separator with no thousands separators.
                // For example, 12345678 ms gives "12345.678".
                val symbols = DecimalFormatSymbols(Locale.US)
                symbols.decimalSeparator = '.'
                val format = DecimalFormat("#.###", symbols)
                format.isGroupingUsed = false
                // CEILING rounds up at the third decimal. Millisecond differences divided by
                // 1000.0 give whole thousandths, so 2500 ms gives "2.5" and 3000 ms gives "3".
                format.roundingMode = RoundingMode.CEILING
                format.format((now - flowStartMs) / 1000.0)
            }

            Analytics.logPurchase(
                purchase.skus[0],
                purchase.orderId,
                period,
                price,
                billingResult.responseCode,
                billingResult.debugMessage,
                purchaseType,
                purchase.purchaseTime,
                purchase.purchaseState,
                flowLength
            )
        }

        /**
         * Written with apply, which stores asynchronously. The value stays until the next flow
         * overwrites it, so restores also measure from the most recent launchPurchaseFlow.
         */
        fun savePurchaseFlowStart() {
            // Save the timestamp
            PeldadorApplication.getContext()
                .getSharedPreferences("SUBSCRIPTION_PREFERENCES", Context.MODE_PRIVATE).edit().putLong(
                    "LAST_PURCHASE_FLOW_START_MS",
                    System.currentTimeMillis()
                ).apply()
        }
    }

}
