package com.peldador.iris.android.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.peldador.iris.android.HtmlCampaignLoader
import com.peldador.iris.android.IrisWebView
import com.peldador.iris.android.Iris
import com.peldador.iris.android.R
import com.peldador.iris.android.model.Campaign
import com.peldador.iris.android.model.IamInteraction
import com.peldador.iris.android.model.id

/**
 * Shows one HTML campaign in a pooled web view. It needs a campaign id and a trigger extra, and
 * finishes without showing anything if either is missing.
 */
internal class IrisHtmlActivity : AppCompatActivity(), IrisWebView.RedirectListener {

  companion object {
    private const val TAG = "IrisHtmlActivity"
    const val CAMPAIGN_ID_EXTRA = "${TAG}#campaignId"
    const val TRIGGER_EXTRA = "${TAG}#trigger"
    const val SEEN_EVENT_DELAY_MS = 1300L
  }

  private lateinit var campaign: Campaign
  private lateinit var trigger: Campaign.Trigger

  // Notify the backend that this campaign has been seen once SEEN_EVENT_DELAY_MS has passed.
  private val seenTimer = object : CountDownTimer(SEEN_EVENT_DELAY_MS, SEEN_EVENT_DELAY_MS) {
    // Interval equals the total, so only onFinish matters. It reads campaign and trigger, which
    // are always assigned before start() is called.
    override fun onFinish() {
      Log.i(TAG, "Campaign marked as seen")
      Iris.eventService.onSeen(campaign, trigger.id())
    }

    override fun onTick(millisUntilFinished: Long) {}
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_web)

    hideSystemUi()

    // Each failure path returns after finish(), so the lateinit fields are never read unset.
    if (intent.extras == null) {
      // We don't have any campaign id parameter!
      Log.e(TAG, "No intent extras bundle found.")
      finish()
      return
    }

    intent.extras?.let {
      if (it.containsKey(CAMPAIGN_ID_EXTRA)) {
        // Key presence is checked first because getLong returns 0 for a missing key.
        val campaignId = it.getLong(CAMPAIGN_ID_EXTRA)
        if (Iris.userCampaigns.containsKey(campaignId)) {
          campaign = Iris.userCampaigns.getValue(campaignId)
        } else {
          Log.e(TAG, "There is no campaign with the provided campaignId.")
          finish()
          return
        }
      } else {
        Log.e(TAG, "No $CAMPAIGN_ID_EXTRA extra found.")
        finish()
        return
      }

      if (it.containsKey(TRIGGER_EXTRA)) {
        // The cast throws if the stored value is null or not a Campaign.Trigger.
        trigger = it.getSerializable(TRIGGER_EXTRA) as Campaign.Trigger
      } else {
        Log.e(TAG, "No $TRIGGER_EXTRA extra found.")
        finish()
        return
      }
    }

    // With no pooled view for this id, the layout stays empty but the seen timer still runs.
    HtmlCampaignLoader.getWebViewPool()[campaign.id]?.let {
      // Handle web view being reused by removing from old parent.
      it.parent?.let { parent -> (parent as ViewGroup).removeView(it) }
      it.registerRedirectListener(this, lifecycle)
      findViewById<FrameLayout>(R.id.webRoot).addView(it)
    }
    seenTimer.start()
  }

  override fun onClose(uri: String, buttonId: String?) {
    buttonId?.let { Log.d(TAG, "Close button has analytics id: $buttonId") }

    // Notify the backend that this campaign has been closed.
    Iris.eventService.onInteraction(
      campaign,
      trigger.id(),
      IamInteraction(uri, buttonId)
    )

    // Cancelling stops a close within 1300 ms from also reporting the campaign as seen.
    seenTimer.cancel()

    // Close the Activity.
    finish()
  }

  override fun onDeepLink(deepLink: String?, uri: String?, buttonId: String?) {
    // On a null or empty link, log and finish without launching anything.
    if (deepLink.isNullOrEmpty()) {
      Log.e(TAG, "Missing deepLink param")
      finish()
      return
    }

    val intent = Intent(Intent.ACTION_VIEW).apply {
      data = Uri.parse(deepLink)
    }

    Log.i(TAG, "Launching deep link: $deepLink")

    // Notify the backend that this campaign has been closed.
    Iris.eventService.onInteraction(
      campaign,
      trigger.id(),
      IamInteraction(uri, buttonId)
    )

    seenTimer.cancel()

    // Close the Activity and handle the intent.
    finish()
    // finish() only schedules teardown, so starting the link's activity afterwards still works.
    if (intent.resolveActivity(applicationContext.packageManager) != null) {
      startActivity(intent)
    } else {
      Log.w(TAG, "No Activity found to handle Intent")
    }
  }

  override fun onBackPressed() {
    // Notify the backend that this campaign has been closed via a navigation gesture.
    Iris.eventService.onClosed(campaign, trigger.id())

    seenTimer.cancel()

    // The close is reported before super, which finishes the activity.
    super.onBackPressed()
  }

  override fun onStop() {
    // Leaving the screen ends the campaign, so it counts as seen only after 1300 ms visible.
    seenTimer.cancel()
    finish()
    super.onStop()
  }

  private fun hideSystemUi() {
    @Suppress("DEPRECATION")
    findViewById<FrameLayout>(R.id.webRoot).systemUiVisibility =
      View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN

    // Suppress the action bar.
    actionBar?.hide()
  }
}
