/*
 * Shows settings bound to SettingsViewModel and turns the view model's one-shot events into
 * navigation. Each event LiveData is observed through EventObserver with this activity as owner.
 * Back, profile, search, help and three legal pages each lead to a different action or screen. The
 * patents, privacy and terms pages share createEmbedIntent. It reads a link from the "links" group
 * of AppSettingsManager and opens it in a closeable web view under an upper-cased header.
 */
package com.peldador.autorap.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.peldador.android.logging.Analytics
import com.peldador.android.network.managers.AppSettingsManager
import com.peldador.autorap.R
import com.peldador.autorap.databinding.ActivityProfileSettingsBinding
import com.peldador.autorap.livedata.EventObserver
import com.peldador.autorap.profile.ProfileDetailsActivity
import com.peldador.autorap.songbook.search.SearchContext
import com.peldador.autorap.songbook.search.SearchResultsActivity
import com.peldador.autorap.ui.BaseActivity
import com.peldador.autorap.ui.HelpActivity
import java.util.Locale
import kotlin.jvm.JvmStatic

class SettingsActivity : BaseActivity() {

    /**
     * Obtained from ViewModelProvider in onCreate, so it is retained across configuration changes
     * of this activity.
     */
    private lateinit var viewModel: SettingsViewModel

    companion object {
        private fun createEmbedIntent(activity: SettingsActivity, propertyName: String,
                                      headerText: String): Intent {
            // propertyName picks which entry of the "links" group is read; the value goes out as
            // the SUPPORT_LINK extra.
            val supportLink = AppSettingsManager.getInstance().getStringValue("links", propertyName, "")

            val intent = Intent(activity,
                    HelpActivity.CloseableWebViewActivity::class.java)
            intent.putExtra("SUPPORT_LINK", supportLink)
            intent.putExtra("HEADER_TEXT", headerText)

            return intent
        }
        
        @JvmStatic
        fun createIntent(context: Context, accountId: Long) : Intent {
            val intent = Intent(context, SettingsActivity::class.java)
            intent.putExtra("INTENT_EXTRA_ACCOUNT_ID", accountId)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityProfileSettingsBinding>(
                this, R.layout.activity_profile_settings)
        // Setting the lifecycle owner lets LiveData-backed bindings in the layout update while the
        // activity is active.
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(SettingsViewModel::class.java)
        binding.viewModel = viewModel


        // Observers tied to this activity are removed when it is destroyed, so events do not reach
        // a dead screen.
        viewModel.getBackPressedEvent().observe(this, EventObserver {
            onBackPressed()
        })

        viewModel.getProfileEvent().observe(this, EventObserver {
            startActivity(ProfileDetailsActivity.newIntent(this))
        })

        // Opens search with an empty query, the INPUT execute context and the PROFILE search
        // context.
        viewModel.getSearchEvent().observe(this, EventObserver {
            startActivity(
                SearchResultsActivity.createIntent(this, "", Analytics.SearchExecuteContext.INPUT, SearchContext.PROFILE)
            )
        })

        viewModel.getHelpEvent().observe(this, EventObserver {
            val intent = Intent(this, HelpActivity::class.java)
            // The help screen gets a fixed link and the resource id of its no-email-client
            // message.
            intent.putExtra("SUPPORT_LINK", "https://help.example/")
            intent.putExtra("NO_EMAIL_CLIENT_RESOURCE", R.string.no_email_client)
            startActivity(intent)
        })

        viewModel.getPatentsEvent().observe(this, EventObserver {
            // Locale.ROOT makes the upper-casing independent of the device locale, so a Turkish
            // locale, for example, does not turn "i" into a dotted capital.
            val headerText = getString(R.string.settings_patents).uppercase(Locale.ROOT)
            startActivity(createEmbedIntent(this, "patentsEmbed", headerText))
        })

        viewModel.getPrivacyEvent().observe(this, EventObserver {
            val headerText = getString(R.string.settings_privacy).uppercase(Locale.ROOT)
            startActivity(createEmbedIntent(this, "privacyEmbed", headerText))
        })

        viewModel.getTermsOfServiceEvent().observe(this, EventObserver {
            val headerText = getString(R.string.settings_tos).uppercase(Locale.ROOT)
            startActivity(createEmbedIntent(this, "termOfServiceEmbed", headerText))
        })
    }
}
