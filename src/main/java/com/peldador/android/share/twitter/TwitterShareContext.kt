/*
 * Runs a Twitter share flow as a small state machine: each click is forwarded to the current state
 * object, and when a state broadcasts an event, the base class looks up the transition for
 * currentState and replaces it. All three states are built with the same inputs.
 */
package com.peldador.android.share.twitter

import android.content.Context
import com.peldador.android.network.models.ArrangementVersionLite
import com.peldador.android.network.models.PerformanceV2
import com.peldador.android.share.manager.SharingManager

class TwitterShareContext private constructor(context: Context, performance: PerformanceV2?, arrVersionLite: ArrangementVersionLite?, sharingManager: SharingManager?) : TwitterAutomationBase<ITwitterShareAction>(), ITwitterShareAction {

  lateinit var currentState : ITwitterShareAction
  companion object {
    fun create(context: Context, performance: PerformanceV2?, arrVersionLite: ArrangementVersionLite?, sharingManager: SharingManager?) =
      TwitterShareContext(context, performance, arrVersionLite, sharingManager)
  }

  init {
    // Passing this as the event sink routes each state's broadcast back into this automation.
    val initialState = TwitterStateInitial(this, this, context, performance, arrVersionLite, sharingManager)
    val tweetedState = TwitterStateTweetButtonPressed(this, this, context, performance, arrVersionLite, sharingManager)
    val doneState = TwitterStateDoneButtonPressed(this, this, context, performance, arrVersionLite, sharingManager)

    // Only the initial state has transitions, so events sent from either of the other two states
    // leave the state unchanged.
    addTransition(initialState, TwitterStateInitial.tweetButtonEvent, tweetedState)
    addTransition(initialState, TwitterStateInitial.doneButtonEvent, doneState)

    // start off in initial state
    currentState = initialState
  }

  override fun setActiveState(activeState: ITwitterShareAction) {
    currentState = activeState;
  }

  override fun getActiveState(): ITwitterShareAction {
    return currentState
  }


  override fun clickDoneButton() {
    currentState.clickDoneButton()
  }

  override fun clickTweetButton() {
    currentState.clickTweetButton()
  }
}
