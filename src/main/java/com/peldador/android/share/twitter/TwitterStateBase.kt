package com.peldador.android.share.twitter

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.peldador.android.logging.Analytics
import com.peldador.android.network.models.ArrangementVersionLite
import com.peldador.android.network.models.PerformanceV2
import com.peldador.android.share.EventType
import com.peldador.android.share.Feature
import com.peldador.android.share.SharingChannel
import com.peldador.android.share.manager.BaseSharingManager
import com.peldador.android.share.manager.SharingManager
import com.peldador.android.utils.StringUtils

/**
 * Example of an automation state, not expected to use this template. Instead
 * create derived classes to represent each state, otherwise this state will
 * have to be a factory for other states. Use this as a starting point.
 */
internal abstract class TwitterStateBase<AI>(private val automaton: AI, protected val shareEvent: ITwitterShareEvent, context: Context, performance: PerformanceV2?, arrVersionLite: ArrangementVersionLite?, private val sharingManager: SharingManager?) {
  /**
   * Reference to the context. If this is the base state of an automation you must always have
   * a valid context.
   */
  private val context: Context?
  private val performance: PerformanceV2?

  private val arrangementVersion: ArrangementVersionLite?
  companion object {
    fun openTweetIntent(context: TwitterStateBase<*>, url: String) {
      // Logged as a success before the intent opens, whether or not the user actually posts.
      context.sharingManager?.logSuccessEvent(EventType.SHARE_EXT, Analytics.SocialChannel.TWITTER)
      val tweetMessage = BaseSharingManager.shareResDelegate.twitterText(url)
      // URL-encoded so spaces and symbols survive as the text query parameter of the tweet URL.
      val tweetUri = "https://twitter.com/intent/tweet?text=" + StringUtils.urlEncode(tweetMessage)
      val intent = Intent(Intent.ACTION_VIEW, Uri.parse(tweetUri))
      // Request code 101 identifies this launch when its result is delivered.
      BaseSharingManager.shareResDelegate.startActivityForResult(intent, 101)

    }
  }

  init {
    this.context = context
    this.performance = performance
    this.arrangementVersion = arrVersionLite
  }

  protected fun postTweetWithDialog() {
    // A performance takes precedence, and the arrangement is used only when there is no
    // performance. Without a sharing manager nothing is shared.
    if (performance != null) {
      sharingManager?.let {
        // The tweet intent opens from the link callback once a URL is produced, not directly here.
        sharingManager.createLinkForContent(performance, SharingChannel.TWITTER, Feature.REC, { url ->
          openTweetIntent(this, url!!)
        })
      }
    } else {
      if (arrangementVersion != null) {
        sharingManager?.let {
          sharingManager.createLinkForContent(arrangementVersion, SharingChannel.TWITTER, Feature.REC, { url ->
            openTweetIntent(this, url!!)
          })
        }
      }
    }
  }
}
