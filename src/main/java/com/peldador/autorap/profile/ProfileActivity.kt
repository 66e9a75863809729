/*
 * Shows a user profile and picks the owner or visitor layout by comparing the intent's account id
 * with the signed-in account. onCreate reads the extras written by createIntent, rejects a missing
 * id and logs the page view. On a fresh start it also adds ProfileFragment. onResume refreshes the
 * analytics referrers and the nav bar name, but only for the owner.
 */
package com.peldador.autorap.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.peldador.android.network.managers.UserManager
import com.peldador.autorap.R
import com.peldador.autorap.settings.SettingsActivity
import com.peldador.autorap.ui.BaseActivity
import com.peldador.autorap.ui.NavBarLayout_
import com.peldador.autorap.ui.UploadBeatsActivity
import com.peldador.autorap.utils.AnalyticsHelper
import com.peldador.autorap.utils.AutoRapAnalytics
import com.peldador.autorap.AutoRapApplication

class ProfileActivity : BaseActivity() {

    private var accountId: Long = 0
    /**
     * Set from the intent extra. A missing extra becomes the text "null", because toString on a
     * null String? returns it.
     */
    private var pgViewContext: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.let {
            // A missing id defaults to 0, which the check below rejects with
            // IllegalStateException.
            accountId = it.getLongExtra("INTENT_EXTRA_ACCOUNT_ID", 0)
            pgViewContext = it.getStringExtra("INTENT_EXTRA_PGVIEW_CONTEXT").toString()
        }

        if (accountId == 0L) {
            throw IllegalStateException("Missing accountId parameter")
        }

        // Logged as "myprofile" when the viewer owns the profile, otherwise as "public".
        AutoRapAnalytics.logProfilePageView(if (accountId == UserManager.getInstance().getAccountId()) "myprofile" else "public", pgViewContext)

        if (accountId == UserManager.getInstance().getAccountId()) {
            setContentView(R.layout.activity_profile)

            val navBarLayout : NavBarLayout_ = findViewById(R.id.navigationBarLayout)
            navBarLayout.updateUserName()

            // Owner only: shows the more icon, which opens settings for this account.
            findViewById<NavBarLayout_>(R.id.navigationBarLayout).findViewById<ImageView>(R.id.imageViewMore).apply {
                visibility = View.VISIBLE
                setOnClickListener {
                    startActivity(SettingsActivity.createIntent(this@ProfileActivity, accountId))
                }
            }
        } else {
            setContentView(R.layout.activity_profile_other)
        }

        // On recreation the fragment manager restores the earlier ProfileFragment, so it is added
        // only on a fresh start to avoid a duplicate.
        if (savedInstanceState == null) {
            val fragment = ProfileFragment.newInstance(accountId)
            supportFragmentManager
                .beginTransaction()
                .add(R.id.contentContainer, fragment)
                .commit()

        }
    }

    fun uploadButtonClicked(button: View) {
        startActivity(UploadBeatsActivity.createIntent(this))
    }

    override fun onStart() {
        super.onStart()
        AutoRapApplication.onActivityStart(this)
    }

    override fun onStop() {
        super.onStop()
        AutoRapApplication.onActivityStop(this)
    }

    override fun onResume() {
        super.onResume()
        // Uses the same owner check as onCreate, which is the only branch that set up the
        // activity_profile nav bar.
        if (accountId == UserManager.getInstance().getAccountId()) {
            AnalyticsHelper.setReferrer(AnalyticsHelper.Referrer.profile)
            AnalyticsHelper.setSecondaryReferrer(AnalyticsHelper.Referrer.profile)
            AnalyticsHelper.setTertiaryReferrer(AnalyticsHelper.Referrer.rappertoire)
            findViewById<NavBarLayout_>(R.id.navigationBarLayout).updateUserName()
        }
    }


    companion object {

        /**
         * The extra keys must match those read in onCreate.
         */
        @JvmStatic
        fun createIntent(context: Context, accountId: Long, pgViewContext: String): Intent =
            Intent(context, ProfileActivity::class.java).apply {
                putExtra("INTENT_EXTRA_ACCOUNT_ID", accountId)
                putExtra("INTENT_EXTRA_PGVIEW_CONTEXT", pgViewContext)
            }
    }
}
