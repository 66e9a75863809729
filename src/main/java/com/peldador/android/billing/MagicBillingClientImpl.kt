package com.peldador.android.billing

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.AnyThread
import androidx.annotation.GuardedBy
import androidx.annotation.MainThread
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams
import com.peldador.android.base.util.concurrent.BackgroundUtils
import com.peldador.android.base.util.concurrent.isMainThread
import com.peldador.android.billing.managers.SubscriptionManager
import com.peldador.android.billing.models.PeldadorBillingParams
import com.peldador.android.billing.models.PeldadorPurchase
import com.peldador.android.billing.models.PeldadorPurchaseRequestInfo
import com.peldador.android.billing.models.PeldadorSkuDetails
import com.peldador.android.billing.utils.ActivityPurchaseResult
import com.peldador.android.logging.Log
import com.peldador.android.network.core.MagicNetwork
import com.peldador.android.utils.NotificationCenter
import java.util.LinkedList
import java.util.Queue

/**
 * Singleton whose mutable state is touched only on the main thread, as the GuardedBy annotations
 * mark. Only billingClient and subscriptionSupported are read from any thread.
 */
internal object MagicBillingClientImpl : MagicBillingClient {

    private val log = Log.createLog("MagicBillingClientImpl")

    /**
     * Shared Google Play billing client, created in [init].
     */
    @Volatile
    private lateinit var billingClient: BillingClient

    @GuardedBy("MainThread")
    private lateinit var billingAnalytics: BillingAnalytics

    /**
     * Flag indicating if a connection is already in progress. This to avoid multiple connects.
     */
    @GuardedBy("MainThread")
    private var connectionInProgress = false

    /**
     * Set only when setup fails. It answers listeners that arrive while connectionInProgress is
     * true.
     */
    @GuardedBy("MainThread")
    private var lastConnectionResult: BillingResult? = null

    /**
     * Default verifier for subscriptions when skuVerifiers has no entry for the SKU.
     */
    @GuardedBy("MainThread")
    private var subscriptionVerifier: BillingVerifier? = null

    /**
     * Default verifier for in-app items. It may be null, in which case such purchases fail
     * verification.
     */
    @GuardedBy("MainThread")
    private var inAppVerifier: BillingVerifier? = null
    /**
     * My listener for purchase updates.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        handlePurchasesUpdated(billingResult, purchases)
    }

    /**
     * Queue of pending tasks.
     */
    @GuardedBy("MainThread")
    private val pendingTasks: Queue<() -> Unit> = LinkedList()

    /**
     * Optional Connection listener.
     */
    @GuardedBy("MainThread")
    private val connectionListeners = mutableListOf<ConnectionListener>()

    /**
     * Shortcut to main thread's handler.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Maps SKU to a pair of (SKU type string, listener). Entries are removed after a consume or
     * acknowledge result and are all cleared on a non-OK purchase update.
     */
    @GuardedBy("MainThread")
    private val purchaseListeners = HashMap<String, Pair<String, PurchaseListener?>>()

    /**
     * Maps SKU to a pair of (SKU type string, verifier). Per-SKU verifiers take precedence over
     * the default verifiers in findVerifier.
     */
    @GuardedBy("MainThread")
    private val skuVerifiers = HashMap<String, Pair<String, BillingVerifier>>()

    /**
     * Flag indicating if in-app subscription is supported by the client.
     */
    @Volatile
    private var subscriptionSupported: Boolean = false

    /**
     * Stays false until a successful setup has checked the feature.
     */
    @AnyThread
    override fun isSubscriptionSupported(): Boolean = subscriptionSupported

    @AnyThread
    override fun isConnected(): Boolean {
        // The isInitialized check lets this be called before init and return false instead of
        // throwing.
        return if (::billingClient.isInitialized) billingClient.isReady else false
    }

    /**
     * Method for initializing the PELDADOR google play Billing client.
     */
    @MainThread
    override fun init(context: Context) {
        // Pending purchases must be enabled so that PENDING states reach handlePendingPurchase.
        billingClient = BillingClient.newBuilder(context)
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build()

        // Purchase flows and setup use this, so init must run before them. A lateinit read before
        // init throws.
        billingAnalytics = BillingAnalytics(context)
    }

    /**
     * Stores the verifiers on the main thread and starts connecting.
     */
    @AnyThread
    override fun connect(subscriptionVerifier: BillingVerifier, inAppVerifier: BillingVerifier?) {
        // The verifier fields are main-thread state, so they are written there.
        runOnMainThread {
            storeVerifiersAndConnect(subscriptionVerifier, inAppVerifier)
        }
    }

    /**
     * Initialize Google Play Billing Connection _only_ if a connection is not currently attempted.
     * Connection might fail if:
     * 1. No active network connection.
     * 2. Google Play is not installed or current version is not supported.
     */
    @MainThread
    private fun startConnection(connectionListener: ConnectionListener?) {
        // A listener passed while already connected is not notified here. handleRequire checks the
        // connection first and calls onSuccess itself.
        if (isConnected()) {
            log.debug("Client is already connected.")
            // client already connected - not starting another connection call.
            return
        }

        // Store connection listener if not null. The connection listener should be null when called
        // from the verification methods.
        connectionListener?.let {
            // Added before the in-progress check so the listener is either failed immediately
            // below or notified by the setup callback.
            connectionListeners.add(it)
        }

        // Avoid futile re-connection attempts if we are in the middle of a process.
        if (connectionInProgress) {
            // While an attempt is in progress, a listener that arrives after an earlier failure is
            // failed at once with that stored result instead of waiting. If no failure has been
            // stored yet, the listener stays in connectionListeners until onBillingSetupFinished
            // reports.
            lastConnectionResult?.let { result ->
                connectionListeners.forEach { listener ->
                    listener.onFailure(result.responseCode, result.debugMessage)
                }

                // Remove all listeners
                connectionListeners.clear()
            }

            return
        }

        log.debug("Start client connection attempt")
        // Set before the background start so that a second call on the main thread sees it and
        // does not start another connection.
        connectionInProgress = true

        // Listens to connection state changes (SUCCESS / ERROR / DISCONNECTED).
        val billingClientStateListener = object : BillingClientStateListener {
            override fun onBillingServiceDisconnected() {
                // disconnected, Android recommends to re-connect.
                log.warn("Billing Client disconnected.")
                // Retries 5000 ms later on the main thread with the same listener given to this
                // attempt, which may add it to connectionListeners again.
                mainHandler.postDelayed({
                    log.debug("Attempting reconnect.")
                    connectInternal(connectionListener)
                }, 5000)
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // The setup callback may arrive on any thread. Listeners and the task queue are
                // main-thread state, so handling is posted there.
                mainHandler.post {
                    if (billingResult.isSuccess()) {
                        log.info("Billing Client successfully connected.")
                        // onClientReady runs before the listeners hear of success, so the restore
                        // and the queued tasks are started first.
                        onClientReady()
                        connectionListeners.forEach { listener -> listener.onSuccess() }
                        connectionListeners.clear()
                    } else {
                        log.error("Billing Client failed to connect: responseCode: ${billingResult.responseCode} errorMessage: ${billingResult.debugMessage}")
                        lastConnectionResult = billingResult
                        connectionListeners.forEach { listener ->
                            listener.onFailure(billingResult.responseCode, billingResult.debugMessage)
                        }
                        connectionListeners.clear()
                    }
                }
            }
        }
        // startConnection is issued off the main thread, and its callback is posted back in
        // onBillingSetupFinished.
        BackgroundUtils.runOnBackgroundThread {
            billingClient.startConnection(billingClientStateListener)
        }
    }

    /**
     * This method needs to be invoked on main thread! Stores the verifiers and initiates
     * a connection if one isn't already in progress.
     */
    @MainThread
    private fun storeVerifiersAndConnect(subscriptionVerifier: BillingVerifier, inAppVerifier: BillingVerifier?) {
        // Store latest subscription & in app verifiers.
        this.subscriptionVerifier = subscriptionVerifier
        this.inAppVerifier = inAppVerifier

        // Null listener, so the connection is triggered without anyone being notified of its
        // outcome.
        startConnection(null)
    }

    @MainThread
    private fun onClientReady() {
        // Rechecked because the client may have disconnected between the setup result and this
        // posted run.
        if (isConnected()) {
            // When first connected -> restore all purchases.
            restorePurchases()
            // "subscriptions" is the value of BillingClient.FeatureType.SUBSCRIPTIONS.
            val result = billingClient.isFeatureSupported("subscriptions")
            subscriptionSupported = result.isSuccess()
            log.debug("isSubscriptionSupported = $subscriptionSupported")
            // Execute queued tasks.
            log.info("Task queue contains ${pendingTasks.size} pending tasks.")

            // Tasks run in the order they were queued, and the queue is empty afterwards.
            while (!pendingTasks.isEmpty()) {
                pendingTasks.remove().invoke()
            }
        }
    }

    /**
     * Initiates a purchase flow. If Google Play Billing client is currently busy setting up a connection,
     * the flow will stall until the connection is set up.
     * @param sku The product SKU (Stock Keeping Unit) for which we will launch a purchase flow.
     * @param skuType {@see com.peldador.android.billing.MagicBillingClient.SkuType}
     * @param verifier A verification callback that handles the saving to SNP.
     * @param listener Listens to billing client events.
     * @param activity Activity that will host the start purchase flow.
     * @param configureParams [PeldadorBillingParams] with the optional obfuscated account and profile ids.
     */
    @AnyThread
    override fun launchPurchaseFlow(
            activity: Activity,
            sku: String,
            skuType: MagicBillingClient.SkuType,
            verifier: BillingVerifier,
            listener: PurchaseListener?,
            configureParams: PeldadorBillingParams?,
            intentLauncher: ((PeldadorPurchaseRequestInfo) -> Unit)?
    ) {
        // Posts even when the caller is on the main thread, so the flow starts on a later loop
        // turn.
        mainHandler.post {
            startPurchaseFlow(sku, skuType, verifier, listener, activity, configureParams)
        }
    }

    /**
     * Initiates an in-app purchase flow. If Google Play Billing client is currently busy setting up a connection,
     * the flow will stall until the connection is set up.
     * @param sku The product SKU (Stock Keeping Unit) for which we will launch a purchase flow.
     * @param listener Listens to billing client events.
     * @param configureParams [PeldadorBillingParams] with the optional obfuscated account and profile ids.
     */
    @AnyThread
    override fun launchInAppItemPurchaseFlow(
            activity: Activity,
            sku: String,
            verifier: BillingVerifier,
            listener: PurchaseListener?,
            configureParams: PeldadorBillingParams?,
            intentLauncher: ((PeldadorPurchaseRequestInfo) -> Unit)?
    ) {
        launchPurchaseFlow(activity, sku, MagicBillingClient.SkuType.IN_APP, verifier, listener, configureParams)
    }

    /**
     * Initiates an In-App subscription purchase flow. If Google Play Billing client is currently busy setting up a connection,
     * the flow will stall until the connection is set up.
     * @param sku The product SKU (Stock Keeping Unit) for which we will launch a purchase flow.
     * @param listener Listens to billing client events.
     * @param configureParams [PeldadorBillingParams] with the optional obfuscated account and profile ids.
     */
    @AnyThread
    override fun launchSubscriptionPurchaseFlow(
            activity: Activity,
            sku: String,
            verifier: BillingVerifier,
            listener: PurchaseListener?,
            configureParams: PeldadorBillingParams?,
            intentLauncher: ((PeldadorPurchaseRequestInfo) -> Unit)?
    ) {
        launchPurchaseFlow(activity, sku, MagicBillingClient.SkuType.SUBSCRIPTION, verifier, listener, configureParams)
    }

    /**
     * Running on main thread!
     *
     * Starts the purchase flow for a given SKU.
     */
    @MainThread
    private fun startPurchaseFlow(
            sku: String,
            skuType: MagicBillingClient.SkuType,
            verifier: BillingVerifier,
            listener: PurchaseListener?,
            activity: Activity,
            params: PeldadorBillingParams?
    ) {
        // Marked before any connection wait, so the measured flow includes connecting.
        billingAnalytics.markPurchaseFlowStart()

        // Map each SKU <-> verifier
        skuVerifiers[sku] = Pair(skuType.toSkuString(), verifier)
        purchaseListeners[sku] = Pair(skuType.toSkuString(), listener)

        // Called on the main thread before the connection and the details query.
        listener?.onLaunchPurchaseFlow(sku)

        // The following queues a "task" (a runnable) that gets executed in two cases:
        // 1. If connection is currently in progress, the runnable will be executed when connection has been successful.
        // 2. If a connection currently not in progress -> trigger a connection attempt (queued task should be executed)
        runWhenConnected {
            // Add the sku to purchase to the SkuList.
            val skuList = listOf(sku)
            val skuDetailsParams = SkuDetailsParams.newBuilder().setSkusList(skuList).setType(skuType.toSkuString()).build()

            // Retrieve sku details in order to complete the purchase flow.
            billingClient.querySkuDetailsAsync(skuDetailsParams) { billingResult, skuDetailsList ->
                if (billingResult.isSuccess()) {
                    // A null or empty details list launches no flow and makes no listener callback
                    // here.
                    val skuDetail = skuDetailsList?.firstOrNull()
                    // Prepare and launch the purchase flow.
                    skuDetail?.let {
                        // Build the obfuscated accountId
                        val builder = BillingFlowParams.newBuilder()

                        // Null or blank ids are not passed to the builder.
                        if (!params?.obfuscatedAccountId.isNullOrBlank()) {
                            builder.b(params?.obfuscatedAccountId)
                        }

                        if (!params?.obfuscatedProfileId.isNullOrBlank()) {
                            builder.c(params?.obfuscatedProfileId)
                        }

                        val billingFlowParams = builder.setSkuDetails(skuDetail)
                                .build()

                        // After calling launchBillingFlow(), we must call back an update method! this will happen
                        // through the 'purchasesUpdatedListener'.
                        billingClient.launchBillingFlow(activity, billingFlowParams)
                    }
                } else {
                    // The error is posted to the main thread. The map entries for this SKU stay
                    // until a later update or flow replaces them.
                    mainHandler.post {
                        listener?.onError(MagicBillingClient.ErrorType.toErrorType(billingResult.responseCode), billingResult.debugMessage)
                    }
                }
            }
        }
    }

    /**
     * Called in order to "restore purchases" that are already owned but are not known yet by us.
     */
    @AnyThread
    override fun restorePurchases() {
        // Subscription restore can be skipped through SubscriptionManager, while in-app items are
        // always restored.
        if (!SubscriptionManager.getInstance().shouldSkipSubscriptionRestore()) {
            restorePurchaseType(BillingClient.SkuType.SUBS)
        }
        // Item purchases will always be restored.
        restorePurchaseType(BillingClient.SkuType.INAPP)
    }

    @AnyThread
    private fun restorePurchaseType(type: String) {
        runWhenConnected {
            billingClient.queryPurchasesAsync(type) { billingResult, purchasesList ->
                // Done restoring, go back to main thread.
                mainHandler.post {
                    if (billingResult.isSuccess()) {
                        // Only PURCHASED purchases pass the filter, and each is handled as a
                        // restore with isFromRestore set to true.
                        purchasesList.filter { it.purchaseState == Purchase.PurchaseState.PURCHASED }.forEach {
                            when (it.purchaseState) {
                                Purchase.PurchaseState.PURCHASED -> handlePurchase(it, billingResult, true)
                                Purchase.PurchaseState.PENDING -> handlePendingPurchase(it)
                                else -> log.info("Purchase unknown state ${it.purchaseState} - $it")
                            }
                            log.verbose("Owned purchase: $it")
                        }
                    }
                }
            }
        }
    }

    /**
     * Method responsible for collecting my SKUs details (for which i have the product ids).
     * First and foremost it attempts to establish a billing connection to Google Play if one
     * is not initiated at this point.
     * Attempts to retrieve details on SKUs belonging to the "skuType" category.
     * @param skuType {@sample MagicBillingClient.SkuType}
     * @param skuList List of product IDs that I expect to receive details on.
     */
    @AnyThread
    override fun getSkuDetailsAsync(
            skuType: MagicBillingClient.SkuType,
            skuList: List<String>,
            listener: SkuDetailsListener?
    ) {
        // When not yet connected, this body runs later on the main thread after setup succeeds.
        runWhenConnected {
            log.info("Fetching sku details for $skuList")
            val skuDetailsParams = SkuDetailsParams.newBuilder()
                    .setSkusList(skuList).setType(skuType.toSkuString()).build()

            billingClient.querySkuDetailsAsync(skuDetailsParams)
            { billingResult, skuDetailsList ->

                if (!billingResult.isSuccess()) {
                    log.error("Failed to retrieve details for " +
                            "$skuList of type $skuType, response code = ${billingResult.responseCode}," +
                            " debug msg = ${billingResult.debugMessage}"
                    )
                    mainHandler.post {
                        listener?.onError(billingResult.responseCode)
                    }
                } else {
                    // SKUs unknown to Google Play are absent from the map, and a null or empty
                    // list yields an empty map rather than an error.
                    val peldadorSkuDetailsMap = HashMap<String, PeldadorSkuDetails>()
                    if (skuDetailsList != null && skuDetailsList.isNotEmpty()) {
                        skuDetailsList.forEach {
                            val peldadorSku = PeldadorSkuDetails.fromJson(skuType, it.originalJson)
                            peldadorSkuDetailsMap[it.sku] = peldadorSku
                            // In case of subscription SKUs -> persist details
                            if (skuType == MagicBillingClient.SkuType.SUBSCRIPTION) {
                                // Subscription details are persisted per SKU on every successful
                                // subscription query, including the lookups from findSkuType.
                                SubscriptionManager.getInstance().saveSubscriptionSkuDetails(it.sku, it.b(), it.c())
                            }
                        }
                    }

                    // Results are delivered on the main thread whatever thread ran the query.
                    mainHandler.post {
                        listener?.onSkuDetailsAvailable(peldadorSkuDetailsMap)
                    }
                }
            }
        }
    }

    /**
     * Notifies the listener on the main thread once the client is connected, connecting first if needed.
     */
    @AnyThread
    override fun require(connectionListener: ConnectionListener) {
        runOnMainThread {
            handleRequire(connectionListener)
        }
    }

    @MainThread
    private fun handleRequire(connectionListener: ConnectionListener) {
        // When already connected, success is reported synchronously on the main thread.
        if (isConnected()) {
            connectionListener.onSuccess()
        } else {
            startConnection(connectionListener)
        }
    }

    /**
     * Runs the function on main thread if caller is on background thread.
     */
    @AnyThread
    private fun runOnMainThread(r: Runnable) {
        // On the main thread this runs synchronously, ahead of anything already posted to
        // mainHandler.
        if (isMainThread) {
            r.run()
        } else {
            mainHandler.post(r)
        }
    }

    /**
     * Queues a "task" (a runnable) that gets executed in two cases:
     * 1. If connection is currently in progress, the runnable will be executed when connection has been successful.
     * 2. If a connection currently not in progress -> trigger a connection attempt (queued task should be executed)
     */
    @AnyThread
    private fun runWhenConnected(task: () -> Unit) {
        // When already connected, the task runs synchronously on the caller's thread, which may
        // not be the main thread. Otherwise it is queued and later runs on the main thread from
        // onClientReady.
        if (isConnected()) {
            task()
        } else {
            log.warn("Billing client not ready. Adding task to queue. Attempting connection")
            // Run on main thread to allow connection setups.
            runOnMainThread {
                enqueueTask(task)
            }
        }
    }

    @MainThread
    private fun enqueueTask(runnable: () -> Unit) {
        // Queued before startConnection so the task is already in the queue when a successful
        // setup drains it.
        pendingTasks.add(runnable)
        // Trigger a connect request - will only occur if a connection is not currently on the way.
        startConnection(null)
    }

    /**
     * Helper method for performing an internal reconnect.
     */
    @MainThread
    private fun connectInternal(connectionListener: ConnectionListener?) {
        startConnection(connectionListener)
    }

    /**
     * Method responsible for mapping a given sku to a verifier. This is achieved either by:
     * 1. If there was a purchase flow in progress at this time -> return the custom verifier associated with the SKU.
     * 2. If this is a restore call, base the verifier on the SKU type.
     */
    @MainThread
    private fun findVerifier(sku: String, purchaseType: String): BillingVerifier? {
        // First search map to see if we had a verifier for this product ID.
        return skuVerifiers[sku]?.second ?:
        // Otherwise check it's either a subscription or in-app purchase and map to the default Verifiers.
        when (purchaseType) {
            // findSkuType passes the literals "inapp" and "subs", which equal
            // BillingClient.SkuType.INAPP and SUBS, so both branches match it. Any other type gets
            // no default verifier.
            BillingClient.SkuType.SUBS -> {
                subscriptionVerifier
            }
            BillingClient.SkuType.INAPP -> {
                inAppVerifier
            }
            else -> null
        }
    }

    /**
     * Running on MainThread!
     *
     * Handles the pending purchase state. When the state changes, 'handlePurchase()' is invoked.
     */
    @MainThread
    private fun handlePendingPurchase(purchase: Purchase) {
        // The listener entry is not removed here, so the same listener still receives the later
        // PURCHASED update for this SKU.
        log.info("Purchase ${purchase.getFirstSku()} is pending.")
        purchaseListeners[purchase.getFirstSku()]?.second?.onSuccessfulPayment(
                purchase.getFirstSku(),
                purchase.toPeldadorPurchase(),
                true
        )
    }

    /**
     * Running on MainThread!
     *
     * Handles purchase regardless of it coming from an actual purchase or it being a restored one.
     * Only after is verified should the user be able to consume the product.
     * @param isFromRestore denotes that purchase was restored from Google Play.
     */
    @MainThread
    private fun handlePurchase(purchase: Purchase, billingResult: BillingResult, isFromRestore: Boolean) {
        // If it's a non-acknowledged purchase, then the user has made a purchase (did not consume yet - neither verified).
        if (!purchase.isAcknowledged || isFromRestore) {
            // Get the SKU type based on the purchase's product id:
            // 1. If a purchase flow is in place, the type is cached along with the listener.
            // 2. Otherwise (e.g. restoration), look the type up on Google Play.

            val cachedSkuType = purchaseListeners[purchase.getFirstSku()]?.first
            // Only purchases that are not yet acknowledged, or restored ones, reach this point, so
            // restored purchases are verified again even when already acknowledged. A null cached
            // type means no flow for this SKU is pending in this process, so the type is looked up
            // on Google Play.
            if(cachedSkuType == null){
                findSkuType(purchase.getFirstSku()) { skuType ->
                    verifyPurchase(purchase, skuType, billingResult, isFromRestore)
                }
            } else {
                verifyPurchase(purchase, cachedSkuType, billingResult, isFromRestore)
            }
        }
    }

    @MainThread
    private fun verifyPurchase(purchase: Purchase, purchaseType: String, billingResult: BillingResult, isFromRestore: Boolean) {
        log.info("Purchase receipt received from GP: ${purchase.a()}")

        // Looked up on the main thread because skuVerifiers and the default verifiers are
        // main-thread state.
        val verifier = findVerifier(purchase.getFirstSku(), purchaseType)

        // Make sure async call to the server is executed off the main thread.
        MagicNetwork.runInBackground {
            // verify is a blocking server call, so it runs in the background. A null verifier
            // leaves this false, and the purchase is then handled as a failed verification.
            var verificationSuccess = false
            // Verify the purchase with the verifier.
            verifier?.let {
                verificationSuccess = it.verify(purchase.toPeldadorPurchase())
            } ?: run {
                log.warn("BillingVerifier is NULL.")
            }

            // The result goes back to the main thread, where the listener maps and analytics live.
            mainHandler.post { onVerificationResult(purchase, verificationSuccess, isFromRestore, billingResult, purchaseType) }
        }
    }

    @MainThread
    private fun onVerificationResult(purchase: Purchase, verificationSuccess: Boolean, isFromRestore: Boolean, billingResult: BillingResult, purchaseType: String) {
        val peldadorPurchase = purchase.toPeldadorPurchase()
        if (verificationSuccess) {
            log.info("Purchase ${purchase.getFirstSku()} successfully saved on SNP.")
            // Restored purchases are logged here with the saved flag true. Fresh purchases were
            // already logged with false in processPurchaseUpdates.
            if (isFromRestore) {
                billingAnalytics.logSubscriptionPurchase(billingResult.toPeldadorBillingResult(), peldadorPurchase, true)
                billingAnalytics.logPurchaseFlowResult(billingResult.toPeldadorBillingResult(), purchase.toPeldadorPurchase(), true)
            }
            // Proceed with consume / acknowledge in the case of successful verification.
            if (purchaseType == BillingClient.SkuType.SUBS) {
                // Sends a message to Google Play and ensures that the user will not be refunded.
                acknowledgePurchase(purchase, peldadorPurchase)
            } else if (purchaseType == BillingClient.SkuType.INAPP) {
                // Sends a message to Google Play that it doesn't need to be tracked anymore ->
                // -> will be offered again to the user (e.g. ads-free available again after consume).
                consumePurchase(purchase, peldadorPurchase)
            }
        } else {
            log.warn("Failed saving purchase (${purchase.getFirstSku()}) on SNP.")
            // On failure nothing is consumed or acknowledged, and the purchaseListeners entry is
            // left in place. Observers only get this notification, carrying the Google Play
            // response code of the original update.
            NotificationCenter.getInstance().postNotification("PURCHASE_ACKNOWLEDGED",
                    "productId",
                    purchase.getFirstSku(),
                    "PURCHASE_SUCCESSFUL",
                    false,
                    // Google Play response code
                    "KEY_PURCHASE_RESPONSE_CODE",
                    billingResult.responseCode,
                    "KEY_PELDADOR_PURCHASE",
                    peldadorPurchase)
        }
    }

    /**
     * Helper function for consuming purchases.
     */
    @MainThread
    private fun consumePurchase(purchase: Purchase, peldadorPurchase: PeldadorPurchase) {
        val consumeParams = ConsumeParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        billingClient.consumeAsync(consumeParams) { billingResult, _ ->
            // Response received, go back to main thread.
            mainHandler.post {
                // Both outcomes remove the entry, so a listener gets at most one result per
                // consume.
                when (billingResult.responseCode) {
                    BillingClient.BillingResponseCode.OK -> {
                        log.info("Purchase " + purchase.getFirstSku() + " successfully consumed.")
                        purchaseListeners[purchase.getFirstSku()]?.second?.onSuccessfulPayment(
                                purchase.getFirstSku(),
                                peldadorPurchase
                        )
                        purchaseListeners.remove(purchase.getFirstSku())
                    }
                    else -> {
                        log.error("Failed consuming purchase ${purchase.getFirstSku()}.")
                        purchaseListeners[purchase.getFirstSku()]?.second?.onFailedPayment(
                                purchase.getFirstSku(),
                                MagicBillingClient.ErrorType.toErrorType(billingResult.responseCode),
                                billingResult.debugMessage
                        )
                        purchaseListeners.remove(purchase.getFirstSku())
                    }
                }
            }
        }
    }

    /**
     * Helper function for acknowledging subscriptions.
     */
    @MainThread
    private fun acknowledgePurchase(purchase: Purchase, peldadorPurchase: PeldadorPurchase) {
        val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
        // The callback thread is not fixed, so onAcknowledged moves the handling to the main
        // thread.
        billingClient.acknowledgePurchase(acknowledgePurchaseParams) { acknowledgeResult ->
            onAcknowledged(acknowledgeResult, purchase, peldadorPurchase)
        }
    }

    /**
     * Acknowledge method callback. Invoked once an acknowledge request has finished;
     * switches the handling of the result to the main thread.
     */
    private fun onAcknowledged(acknowledgeResult: BillingResult, purchase: Purchase, peldadorPurchase: PeldadorPurchase) {
        mainHandler.post {
            onAcknowledgeResult(acknowledgeResult, purchase, peldadorPurchase)
        }
    }

    /**
     * MainThread!
     *
     * Method invoked when acknowledge is fulfilled, thus, transaction is finished.
     * @param acknowledgeResult Should have status BillingClient.BillingResponseCode.OK if everything went through.
     */
    @MainThread
    private fun onAcknowledgeResult(acknowledgeResult: BillingResult, purchase: Purchase, peldadorPurchase: PeldadorPurchase) {
        // Only the subscription path posts PURCHASE_ACKNOWLEDGED on success. The consume path for
        // in-app items notifies just the listener.
        if (acknowledgeResult.isSuccess()) {
            purchaseListeners[purchase.getFirstSku()]?.second?.onSuccessfulPayment(
                    purchase.getFirstSku(),
                    peldadorPurchase
            )
            purchaseListeners.remove(purchase.getFirstSku())
            log.info("Purchase (" + purchase.getFirstSku() + " successfully acknowledged.")

            // Google Play transaction and Acknowledge was successful. Save to SNP was also ok
            billingAnalytics.logPurchaseResult(acknowledgeResult.toPeldadorBillingResult(), peldadorPurchase)

            NotificationCenter.getInstance().postNotification("PURCHASE_ACKNOWLEDGED",
                    "productId",
                    purchase.getFirstSku(),
                    "PURCHASE_SUCCESSFUL",
                    true,
                    // Google Play response code
                    "KEY_PURCHASE_RESPONSE_CODE",
                    acknowledgeResult.responseCode,
                    "KEY_PELDADOR_PURCHASE",
                    peldadorPurchase)
        } else {
            purchaseListeners[purchase.getFirstSku()]?.second?.onFailedPayment(
                    purchase.getFirstSku(),
                    MagicBillingClient.ErrorType.toErrorType(acknowledgeResult.responseCode),
                    acknowledgeResult.debugMessage
            )
            purchaseListeners.remove(purchase.getFirstSku())
        }
    }

    /**
     * Method used for obtaining the SKU type based on its product id.
     * It uses the callback to respond with the actual object.
     */
    @MainThread
    private fun findSkuType(sku: String, callback: (skuType: String) -> Unit) {
        // Tries IN_APP first, then SUBSCRIPTION, so a subscription costs two round trips. If both
        // lookups miss or either one errors, the callback never runs and the purchase is not
        // verified. The SUBSCRIPTION lookup also persists the details through getSkuDetailsAsync.
        getSkuDetailsAsync(MagicBillingClient.SkuType.IN_APP, listOf(sku), object: SkuDetailsListener {
            override fun onSkuDetailsAvailable(peldadorSkuDetails: HashMap<String, PeldadorSkuDetails>) {
                if(peldadorSkuDetails.containsKey(sku)){
                    callback("inapp")
                } else {
                    getSkuDetailsAsync(MagicBillingClient.SkuType.SUBSCRIPTION, listOf(sku), object: SkuDetailsListener{
                        override fun onSkuDetailsAvailable(peldadorSkuDetails: HashMap<String, PeldadorSkuDetails>) {
                            if(peldadorSkuDetails.containsKey(sku)){
                                callback("subs")
                            } else {
                                log.error("SKU ($sku) is missing from Google Play.")
                            }
                        }

                        override fun onError(errorCode: Int) {
                        }
                    })
                }
            }

            override fun onError(errorCode: Int) {
            }

        })
    }

    /**
     * Result callback from the billing client; moves the handling to the main thread.
     * @param billingResult - the full result received from BillingClient
     * @param purchases - a list of the purchases (could be null also).
     * A null list (of purchase) can denote that the user canceled the purchase flow or that a family member has already bought the corresponding product.
     */
    private fun handlePurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // The billing library may call this off the main thread, while all purchase state is
        // main-thread state.
        mainHandler.post {
            processPurchaseUpdates(billingResult, purchases)
        }
    }

    /**
     * Running on MainThread!
     *
     * Notifies all pending purchase listeners on a non OK response, then logs and handles
     * every updated purchase (purchased or pending) when the response was OK.
     */
    @MainThread
    private fun processPurchaseUpdates(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // A non-OK update fails every pending purchase listener, not only the one for the SKU in
        // this update. For example, a cancel on one flow also ends any other flow still waiting,
        // and all entries are cleared.
        if (!billingResult.isSuccess()) {
            log.warn("Non OK response code from updating purchase: ${billingResult.responseCode}")

            // Notify all pending calls about the error.
            purchaseListeners.values.forEach {
                it.second?.onError(MagicBillingClient.ErrorType.toErrorType(billingResult.responseCode), billingResult.debugMessage)
            }

            purchaseListeners.clear()
        }

        // A null list is reported to analytics with no purchase, and nothing else happens. On a
        // non-OK result the listeners have already been cleared above.
        if (purchases == null) {
            billingAnalytics.logPurchaseFlowResult(billingResult.toPeldadorBillingResult(), null, false)
            return
        }

        log.info("Purchases updated: ")

        purchases.forEach {
            log.info("${it.getFirstSku()} - state: ${it.purchaseState}, isAcknowledged: ${it.isAcknowledged}.")
            log.verbose(it.toString())

            // Google Play transaction - verification process has not yet started at this point
            // Save to SNP OK? False
            billingAnalytics.logSubscriptionPurchase(billingResult.toPeldadorBillingResult(), it.toPeldadorPurchase(), false)
            billingAnalytics.logPurchaseFlowResult(billingResult.toPeldadorBillingResult(), it.toPeldadorPurchase(), false)

            // With a non-OK result the purchases are logged but never verified, consumed or
            // acknowledged.
            if (billingResult.isSuccess()) {
                when (it.purchaseState) {
                    Purchase.PurchaseState.PURCHASED -> {
                        // Passing false for the third parameter: we are handling 'regular' purchase flow
                        // as the purchase was made to a brand new purchase
                        handlePurchase(it, billingResult, false)
                    }
                    Purchase.PurchaseState.PENDING -> {
                        handlePendingPurchase(it)
                    }
                }
            }
        }
    }

    @MainThread
    override fun onActivityResult(result: ActivityPurchaseResult) {
        super.onActivityResult(result)
    }
}
