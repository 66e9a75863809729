/*
 * Sets up the Adjust SDK once and sends every wrapper call through runOrDefer, which runs the call
 * at once or, before setup has finished, queues it. init stores the application context and
 * settings, configures and starts Adjust, and registers a login observer that refreshes session
 * parameters. It then drains the queue in two passes: first without the lock while other threads
 * may still enqueue, then under the write lock, which waits out all runOrDefer readers so nothing
 * slips in before initialized becomes true. The read/write lock guards only the flag and the
 * queue, and queued lambdas run on the thread calling init.
 */
package com.peldador.android.ads.attribution

import android.content.Context
import androidx.annotation.AnyThread
import androidx.annotation.GuardedBy
import androidx.annotation.WorkerThread
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.adjust.sdk.AdjustEvent
import com.adjust.sdk.LogLevel
import com.peldador.android.base.util.LateInitOnce
import com.peldador.android.base.util.lateInitOnce
import com.peldador.android.logging.Log
import com.peldador.android.network.managers.UserManager
import com.peldador.android.utils.MagicDevice
import com.peldador.android.utils.NotificationCenter
import java.util.concurrent.BlockingQueue
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.ReentrantReadWriteLock
import kotlin.concurrent.read

private const val TAG = "MagicAdjust"
private const val NOTIFICATION_USER_LOGGED_IN = "USER_LOGGED_IN_EVENT"
private const val KEY_ACCOUNT_ID = "sacctid"
private const val KEY_PERFORMER_ID = "splyrid"
private const val KEY_DEVICE_ID = "sdid"
private const val KEY_REFERRER = "sreferrer"
private const val KEY_REFERRER_CLICK_TIMESTAMP = "refclkts"
private const val KEY_INSTALL_BEGIN_TIMESTAMP = "startinstts"

/**
 * Wrapper for initializing and using the Adjust SDK.
 *
 * Calls made before [init] has finished are queued and run once it completes.
 */
class MagicAdjust {
    companion object {
        /**
         * Set by the first init() call; any later call fails the check below with
         * IllegalStateException.
         */
        private val initStarted = AtomicBoolean()
        private val lock = ReentrantReadWriteLock()

        @GuardedBy("lock")
        private var initialized = false

        @GuardedBy("lock")
        private val deferredCalls: BlockingQueue<() -> Unit> = LinkedBlockingQueue()

        private val appContextHolder: LateInitOnce<Context> = lateInitOnce("appContext")
        private val settingsHolder: LateInitOnce<AdjustAttributionSettings> = lateInitOnce("settings")

        internal val appContext: Context
            get() = appContextHolder.value

        internal val settings: AdjustAttributionSettings
            get() = settingsHolder.value

        @AnyThread
        @JvmStatic
        fun onResume() =
            runOrDefer {
                Adjust.onResume()
            }

        @AnyThread
        @JvmStatic
        fun onPause() =
            runOrDefer {
                Adjust.onPause()
            }

        @WorkerThread
        @JvmStatic
        fun init(
            context: Context,
            settings: AdjustAttributionSettings,
        ) {
            check(initStarted.compareAndSet(false, true)) {
                "MagicAdjust.init() is already called once"
            }

            Log.log(TAG, "init(): Started")

            this.appContextHolder.init {
                context.applicationContext
            }

            this.settingsHolder.init {
                settings
            }

            val config =
                AdjustConfig(
                    appContext,
                    settings.appToken,
                    settings.environment,
                )

            config.setLogLevel(LogLevel.DEBUG)

            // appSecret must have at least five entries, passed in order as the five secret
            // arguments; a shorter array throws ArrayIndexOutOfBoundsException.
            settings.appSecret?.let { valueArray ->
                config.setAppSecret(valueArray[0], valueArray[1], valueArray[2], valueArray[3], valueArray[4])
            }

            settings.defaultTracker?.let { defaultTracker ->
                config.setDefaultTracker(defaultTracker)
            }

            Adjust.onCreate(config)

            NotificationCenter.getInstance().addObserver(NOTIFICATION_USER_LOGGED_IN) { _, _ ->
                addSessionParameters()
            }

            addSessionParameters()

            // Perform all deferred calls.

            var r = 0

            // First pass: drains without holding the lock, so calls that other threads queue
            // meanwhile under the read lock are consumed too; poll returns null once the queue is
            // momentarily empty.
            while (true) {
                val adjustCall = deferredCalls.poll() ?: break
                r += 1
                adjustCall()
            }

            Log.log(TAG, "init(): Caught up with deferred calls: $r")

            // This exchanges any held read lock for the write lock.

            val readLock: ReentrantReadWriteLock.ReadLock = lock.readLock()
            // ReentrantReadWriteLock cannot upgrade a read lock to a write lock, so this thread's
            // read holds are released before locking and restored afterwards; a thread that
            // already owns the write lock can re-enter it, so nothing is released. Example: a
            // thread holding two read locks unlocks twice, takes the write lock, then relocks
            // reading twice before unlocking writing, which is a permitted downgrade.
            val heldHoldCount: Int =
                when {
                    lock.writeHoldCount != 0 -> 0
                    else -> lock.readHoldCount
                }

            repeat(heldHoldCount) {
                readLock.unlock()
            }

            val writeLock: ReentrantReadWriteLock.WriteLock = lock.writeLock()

            // Blocks until every thread inside runOrDefer's read section has left, so the queue
            // can no longer grow.
            writeLock.lock()
            try {
                Log.log(TAG, "init(): Final batch of deferred calls: " + deferredCalls.size)

                // Second pass: anything enqueued between the end of the first pass and acquiring
                // the write lock runs here, before the flag flips.
                for (adjustCall in deferredCalls) {
                    adjustCall()
                }

                deferredCalls.clear()

                // From here on runOrDefer runs calls directly instead of queueing them.
                this.initialized = true
            } finally {
                // Re-acquire the read lock.

                repeat(heldHoldCount) {
                    readLock.lock()
                }

                writeLock.unlock()
            }
        }

        /**
         * Adds the account, player and device IDs as session callback parameters. This runs during init() and
         * again every time the user logs in; the account and player IDs are only added when they are set.
         */
        @AnyThread
        private fun addSessionParameters() {
            with(UserManager.getInstance()) {
                val accountId = getAccountId()
                if (accountId > 0L) {
                    Adjust.addSessionCallbackParameter(KEY_ACCOUNT_ID, accountId.toString())
                }

                val performerId = getPlayerId()
                if (performerId > 0L) {
                    Adjust.addSessionCallbackParameter(KEY_PERFORMER_ID, performerId.toString())
                }

                Adjust.addSessionCallbackParameter(KEY_DEVICE_ID, MagicDevice.getDeviceId(appContext))
            }
        }

        //////////////////////////////////////////////////////////////////////////////
        // A few helper functions to call the Adjust methods a bit more comfortable //
        //////////////////////////////////////////////////////////////////////////////

        @AnyThread
        @JvmStatic
        fun setPushToken(token: String?) =
            runOrDefer {
                Adjust.setPushToken(token, appContext)
            }

        @AnyThread
        @JvmStatic
        fun trackEvent(event: AdjustEvent) =
            runOrDefer {
                Adjust.trackEvent(event)
            }

        @AnyThread
        private fun runOrDefer(adjustCall: () -> Unit) {
            // Under the read lock, initialized is either already true or the call gets queued;
            // holding the lock keeps this decision atomic with init's final drain, so no call is
            // enqueued after that drain.
            val shouldRunNow =
                lock.read {
                    when {
                        initialized -> {
                            true
                        }

                        else -> {
                            deferredCalls.add(adjustCall)
                            false
                        }
                    }
                }

            // The call itself runs outside the lock, on the caller's thread.
            if (shouldRunNow) {
                adjustCall()
            }
        }

        /**
         * Track a purchase event via the Adjust SDK.
         */
        @AnyThread
        @JvmStatic
        fun trackPurchaseEvent() =
            runOrDefer {
                // A null purchaseToken throws IllegalArgumentException on whichever thread runs
                // this block; for a deferred call, that is the thread running init().
                val event: AdjustEvent =
                    AdjustEvent(
                        settings.purchaseToken ?: throw IllegalArgumentException("Missing purchase token"),
                    )

                Adjust.trackEvent(event)
            }

        @AnyThread
        @JvmStatic
        fun trackInstallReferrerEvent(
            installInfoToken: String?,
            referrer: String?,
            referrerClickTimestampS: Long,
            installBeginTimestampS: Long,
        ) = runOrDefer {
            // installInfoToken becomes the event token, and the two timestamps are sent as decimal
            // strings.
            val event: AdjustEvent = AdjustEvent(installInfoToken)
            event.addCallbackParameter(KEY_REFERRER, referrer)
            event.addCallbackParameter(KEY_REFERRER_CLICK_TIMESTAMP, referrerClickTimestampS.toString())
            event.addCallbackParameter(KEY_INSTALL_BEGIN_TIMESTAMP, installBeginTimestampS.toString())
            Adjust.trackEvent(event)
        }
    }
}
