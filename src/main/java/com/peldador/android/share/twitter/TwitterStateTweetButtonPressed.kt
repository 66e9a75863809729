/*
 * State after the first Tweet click: later Tweet clicks share again without broadcasting an event,
 * so the automation stays here.
 */
package com.peldador.android.share.twitter

import android.content.Context
import com.peldador.android.network.models.ArrangementVersionLite
import com.peldador.android.network.models.PerformanceV2
import com.peldador.android.share.manager.SharingManager

internal class TwitterStateTweetButtonPressed<AI : ITwitterShareAction> constructor(automton: AI, shareEvent: ITwitterShareEvent, context:Context, performance: PerformanceV2?, arrVersionLite: ArrangementVersionLite?, sharingManager: SharingManager?) : TwitterStateBase<AI>(automton, shareEvent, context, performance, arrVersionLite, sharingManager), ITwitterShareAction {
  override fun clickTweetButton() {
    // Repeats the share on every click when a performance or arrangement and a sharing manager
    // were given.
    postTweetWithDialog()
  }

  override fun clickDoneButton() {

  }
}
