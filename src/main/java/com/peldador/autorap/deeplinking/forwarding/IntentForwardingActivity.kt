/*
 * Routes an incoming deep-link intent to a target screen. Both onCreate and onNewIntent pass the
 * intent's push parameters to the view model, then parse its data URI into a DeepLink and pick a
 * target activity from its destination and param. A logged-out user is sent to sign-in instead,
 * and the URI is saved in a companion field unless the target is Songbook. A logged-in user gets
 * the target started in a fresh task, after a one-time CRM session start recorded in a companion
 * flag that endSession clears.
 */
package com.peldador.autorap.deeplinking.forwarding

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.peldador.android.crm.Crm
import com.peldador.android.network.managers.UserManager
import com.peldador.android.video.log.Log
import com.peldador.autorap.AutoRapApplication
import com.peldador.autorap.R
import com.peldador.autorap.deeplinking.DeepLink
import com.peldador.autorap.feed.VideoScrollableActivity
import com.peldador.autorap.profile.ProfileActivity
import com.peldador.autorap.registration.LoginActivity
import com.peldador.autorap.songbook.SongbookActivity
import com.peldador.autorap.ui.PurchaseActivity
import com.peldador.autorap.ui.SignInActivity
import com.peldador.autorap.ui.TopRappersActivity_
import com.peldador.autorap.utils.AutoRapAnalytics
import com.peldador.autorap.webview.PromoActivity
import com.peldador.iris.android.IrisEvent

class IntentForwardingActivity : AppCompatActivity() {

    private lateinit var viewModel: IntentForwardingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider scoped to this activity returns the same view model instance across
        // configuration changes.
        viewModel = ViewModelProvider(this).get(IntentForwardingViewModel::class.java)

        viewModel.handlePushParams(intent)
        routeIntent(intent)
    }

    /**
     * Handles an intent delivered to the existing instance the same way onCreate handles the first
     * one.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.handlePushParams(intent)
        routeIntent(intent)
    }

    private fun routeIntent(intent: Intent) {
        // An intent without a data URI throws here, so callers must always set one.
        val uri: Uri = intent.data!!

        val navIntent: Intent
        val deepLink = DeepLink(uri)
        when (deepLink.destination) {
            DeepLink.Destination.Login -> {
                navIntent = Intent(this, LoginActivity::class.java)
            }
            DeepLink.Destination.Play, DeepLink.Destination.PlayAppLink -> {
                // With a param, that value is passed to the video screen in deep-link mode;
                // without one, Songbook opens.
                if (deepLink.param != null) {
                    navIntent = VideoScrollableActivity.createIntent(this, VideoScrollableActivity.CalledAs.DEEP_LINK.name, deepLink.param!!)
                } else {
                    navIntent = Intent(this, SongbookActivity::class.java)
                }
            }
            DeepLink.Destination.ProfileMy, DeepLink.Destination.ProfileMyExplicit -> {
                // Always opens the signed-in account's own profile, whatever the param holds.
                navIntent = ProfileActivity.createIntent(this, UserManager.getInstance().getAccountId(), AutoRapAnalytics.ProfilePgViewContext.NOTIFICATION.value)
            }
            DeepLink.Destination.Promo -> {
                // The param is only checked for presence here; PromoActivity receives it only
                // through the URI copied into the intent below.
                navIntent = if (deepLink.param != null) {
                    Intent(this, PromoActivity::class.java)
                } else {
                    Intent(this, SongbookActivity::class.java)
                }
            }
            DeepLink.Destination.Challenge, DeepLink.Destination.Songbook, DeepLink.Destination.Home -> {
                navIntent = Intent(this, SongbookActivity::class.java)
            }
            DeepLink.Destination.ProfileOther -> {
                // For example, a param of "42" opens profile 42, and a null param also falls back
                // to Songbook.
                navIntent = if (deepLink.param?.toLongOrNull() != null) {
                    // A param that is not a number falls back to Songbook.
                    ProfileActivity.createIntent(this, deepLink.param!!.toLong(), AutoRapAnalytics.ProfilePgViewContext.NOTIFICATION.value)
                } else {
                    Intent(this, SongbookActivity::class.java)
                }
            }
            DeepLink.Destination.TopRappers -> {
                navIntent = Intent(this, TopRappersActivity_::class.java)
            }
            DeepLink.Destination.Purchase -> {
                if (deepLink.param != null) {
                    navIntent = Intent(this, PurchaseActivity::class.java).apply {
                        // The raw param becomes the SKU period extra under this key.
                        putExtra("PurchaseAdapter#SKU_PERIOD", deepLink.param)
                    }
                } else {
                    navIntent = Intent(this, SongbookActivity::class.java)
                }
            }
            else -> {
                Log.info(this::class.java.simpleName, "could not match any DeepLink Destination. Loading Songbook")
                navIntent = Intent(this, SongbookActivity::class.java)
            }
        }

        if (!UserManager.getInstance().isLoggedIn()) {
            val signinIntent = Intent(this, SignInActivity::class.java)
            // Targets that resolve to Songbook leave no pending URI, so a plain Songbook link is
            // not saved.
            if (navIntent.component?.className != SongbookActivity().javaClass.name) {
                // Saved process-wide and readable through getPendingUri.
                pendingUri = uri.toString()
            }
            startActivity(signinIntent)
            finish()
            return
        }

        // delete the old pending uri if it exists, start the new one
        if (pendingUri.isNotEmpty()) {
            // Clears a URI saved by an earlier logged-out visit, so it does not outlive a
            // successful login.
            pendingUri = ""
        }

        // The lambda's parameter named context is the target intent itself, not a Context.
        navIntent.let { context ->
            context.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            // Copying the URI lets the target read the link and its param from its own intent
            // data.
            context.data = uri
            context.putExtra("CALLED_FROM_NOTIFICATION", true)

            // The static flag keeps CRM initialization and the session-start event to once per
            // process, until endSession resets it.
            if (!sessionStarted) {
                Crm.init(
                    AutoRapApplication.getInstance(),
                    AutoRapApplication.getInstance().getString(R.string.iris_host),
                    UserManager.getInstance().getAccountId(),
                    UserManager.getInstance().getPlayerId(),
                    AutoRapApplication.getInstance().getString(R.string.iris_api_key),
                    AutoRapApplication.getInstance().getString(R.string.iris_app_name),
                    "2.9.9"
                )

                Crm.mute()
                Crm.logEvent(IrisEvent.SessionStart)

                sessionStarted = true
            }

            startActivity(context)
            finish()
        }
    }

    companion object {
        /**
         * Companion fields are shared by every instance of this activity.
         */
        private var sessionStarted = false
        private var pendingUri = ""

        fun isSessionStarted(): Boolean {
            return sessionStarted
        }
        fun getPendingUri(): String { return pendingUri }
        /**
         * Does nothing unless a session was started; otherwise it unmutes CRM and allows the next
         * routing to start a new session.
         */
        fun endSession() {
            if (isSessionStarted()) {
                Crm.unmute()
                sessionStarted = false
            }
        }
    }
}
