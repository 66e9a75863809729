/*
 * Starting state of the share flow: a Tweet click starts a share and moves the automation on,
 * while a Done click does nothing.
 */
package com.peldador.android.share.twitter

import android.content.Context
import com.peldador.android.network.models.ArrangementVersionLite
import com.peldador.android.network.models.PerformanceV2
import com.peldador.android.share.manager.SharingManager

internal class TwitterStateInitial<AI : ITwitterShareAction> constructor(automton: AI, shareEvent: ITwitterShareEvent, context:Context, performance: PerformanceV2?, arrVersionLite: ArrangementVersionLite?, sharingManager: SharingManager?) : TwitterStateBase<AI>(automton, shareEvent, context, performance, arrVersionLite, sharingManager), ITwitterShareAction {
  companion object {
    /**
     * These shared instances must be used, since the transition lookup compares events by
     * identity.
     */
    val tweetButtonEvent = TwitterShareEvent("CLICK_TWEET_BUTTON")
    val doneButtonEvent = TwitterShareEvent("CLICK_DONE_BUTTON")
  }

  /**
   * The share is started before the event is broadcast, and the broadcast switches the automation
   * to the Tweet-pressed state.
   */
  override fun clickTweetButton() {
    postTweetWithDialog()

    // generate next event
    shareEvent.broadcastEvent(tweetButtonEvent)
  }

  override fun clickDoneButton() {
  }
}
