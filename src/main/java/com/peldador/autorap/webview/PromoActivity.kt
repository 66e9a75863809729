/*
 * Opens a promotion page named by a deep link. On each start, the activity reads the link's
 * parameter as a promotion id, asks its view model for that promotion and observes the LiveData it
 * returns. A success fills the content area with a WebViewFragment whose URL carries account, app
 * and locale parameters, and saves the id and hashtag pair to preferences. An error shows a toast,
 * with its own message for code 1027.
 */
package com.peldador.autorap.webview

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.peldador.android.logging.Log
import com.peldador.android.network.managers.PromotionManager
import com.peldador.android.network.managers.UserManager
import com.peldador.android.utils.Toaster
import com.peldador.autorap.R
import com.peldador.autorap.deeplinking.DeepLink
import com.peldador.autorap.livedata.Outcome
import com.peldador.autorap.preference.MagicPreferences
import com.peldador.autorap.ui.BaseActivity
import com.peldador.autorap.webview.ui.WebViewFragment

class PromoActivity : BaseActivity() {
    private lateinit var viewModel: PromoViewModel
    private var promotionLiveData: LiveData<*>? = null

    companion object {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.promo_activity)
        viewModel = ViewModelProvider(this, PromoViewModelFactory()).get(PromoViewModel::class.java)
    }

    override fun onStart() {
        super.onStart()

        // A missing parameter ends onStart with nothing shown. A non-numeric one, such as "abc",
        // throws NumberFormatException and is logged and toasted.
        val deepLink = DeepLink(this.intent.data!!)
        val promotionId = try {
            deepLink.param?.toLong() ?: return
        } catch (ex: NumberFormatException) {
            Log.e("PromoActivity", "Trying to load a promo page for a non-number promoId: ${deepLink.param}")
            Toaster.show(this, getString(R.string.promo_error))
            return
        }

        // onStart runs on every return to the foreground, so observers from the previous request
        // are dropped first. Otherwise its LiveData would keep delivering to this activity
        // alongside the new one.
        promotionLiveData?.removeObservers(this)
        promotionLiveData = viewModel.fetchPromotion(promotionId).also { it.observe(this, Observer { result ->
            when (result) {
                is Outcome.Success<PromotionManager.PromotionResponse> -> {
                    val response = result.data
                    // The generic label is kept when the hashtag is null or empty, while "summer"
                    // becomes "#summer".
                    var hashtag = this.resources.getString(R.string.promo_promotion)
                    if (!response.hashtag.isNullOrEmpty()) {
                        hashtag = "#${response.hashtag}"
                    }
                    val promoUrl = response.promoUrl

                    val accountId = UserManager.getInstance().accountId
                    val appId = getString(R.string.app_uid)
                    val locale = resources.configuration.locale
                    // For a promoUrl P, account 42 and locale en_US this gives
                    // P?account_id=42&app_id=<app uid>&locale=en_US.
                    val promoUrlWithParams = "$promoUrl?account_id=$accountId&app_id=${appId}&locale=$locale"
                    val fragment = WebViewFragment.newInstance(promoUrlWithParams, hashtag)
                    supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commit()

                    // Stored as the raw parameter, a comma, then the hashtag without "#". The
                    // hashtag part reads "null" when the response has none.
                    MagicPreferences.saveString(this, "LAST_PROMOTION_HASHTAG_PAIR", "${deepLink.param},${response.hashtag}")
                }
                is Outcome.Error -> {
                    // 1027 marks a promotion that is no longer active
                    if (result.code != null && result.code == 1027) {
                        Toaster.show(this, getString(R.string.promo_inactive))
                    } else {
                        Toaster.show(this, getString(R.string.promo_error))
                    }
                }
                // Nothing is shown while the promotion loads.
                Outcome.Loading -> {}
            }
        }) }
    }
}
