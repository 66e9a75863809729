package com.peldador.android.share.twitter

import android.content.Context
import com.peldador.android.network.models.ArrangementVersionLite
import com.peldador.android.network.models.PerformanceV2
import com.peldador.android.share.manager.SharingManager

/**
 * implement a state interface that has no action. Use this a templates to define inactive
 * state
 */
internal class TwitterStateDoneButtonPressed<AI : ITwitterShareAction> constructor(automton: AI, shareEvent: ITwitterShareEvent, context:Context, performance: PerformanceV2?, arrVersionLite: ArrangementVersionLite?, sharingManager: SharingManager?) : TwitterStateBase<AI>(automton, shareEvent, context, performance, arrVersionLite, sharingManager), ITwitterShareAction {
  /**
   * Final state: both clicks do nothing, and no transition leaves this state, so the flow stays
   * finished.
   */
  override fun clickTweetButton() {

  }

  override fun clickDoneButton() {

  }
}
