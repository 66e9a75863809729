/*
 * A Twitter share state that posts without a dialog. A tweet click prepares the tweet through the
 * base class and broadcasts the tweet event. A done click reads a stored Twitter toggle. When the
 * toggle is on, it builds a Twitter link for the performance, or for the arrangement if there is
 * no performance, and posts a tweet from the link callback. The done event is broadcast on every
 * done click. Posting goes through the shared Twitter instance and shows a toast on success or
 * failure.
 */
package com.peldador.android.share.twitter

import android.content.Context
import com.peldador.android.logging.Analytics
import com.peldador.android.logging.Log
import com.peldador.android.network.models.ArrangementVersionLite
import com.peldador.android.network.models.PerformanceV2
import com.peldador.android.share.EventType
import com.peldador.android.share.Feature
import com.peldador.android.share.SharingChannel
import com.peldador.android.share.manager.BaseSharingManager
import com.peldador.android.share.manager.SharingManager
import com.peldador.android.twitter.MagicTwitter
import com.peldador.android.utils.Toaster
import twitter4j.StatusUpdate
import java.text.MessageFormat

/**
 * A null twitterShareEvent throws at construction because of the !! in the base-class call.
 */
class TwitterStateWithoutDialog<AI: ITwitterShareAction>(automaton: AI, twitterShareEvent: ITwitterShareEvent?,
    context: Context, performance: PerformanceV2?,
                                                      arrVersionLite: ArrangementVersionLite?, sharingManager: SharingManager?
) : TwitterStateBase<AI>(automaton, twitterShareEvent!!, context, performance, arrVersionLite, sharingManager), ITwitterShareAction{

    override fun clickDoneButton() {
        // A missing key reads as false, so nothing posts until the toggle has been stored as true.
        val isChecked = context().getSharedPreferences("sing_prefs", Context.MODE_PRIVATE)
            .getBoolean("twitter.enabled", false)
        Log.debug("TwitterStateWithoutDialog", "Twitter toggle checked: $isChecked")
        if(isChecked) {
            // The performance takes priority. If both values are null, or the sharing manager is
            // null, no link is requested and nothing is posted.
            if(performance() != null) {
                sharingManager()?.createLinkForContent(performance(), SharingChannel.TWITTER, Feature.REC, { postTweet(this, it) })
            } else if(arrVersionLite() != null) {
                sharingManager()?.createLinkForContent(arrVersionLite(), SharingChannel.TWITTER, Feature.REC, { postTweet(this, it) })
            }
        }
        // This is broadcast even when the toggle is off or there is no content.
        automaton().broadcastEvent(clickDoneEvent)
    }

    override fun clickTweetButton() {
        prepareTweet()
        automaton().broadcastEvent(clickTweetEvent)
    }

    companion object {
        val clickTweetEvent: TwitterShareEvent = TwitterShareEvent("CLICK_TWEET_BUTTON")
        val clickDoneEvent: TwitterShareEvent = TwitterShareEvent("CLICK_DONE_BUTTON")

        /**
         * Needs either a performance or an arrangement, otherwise the !! on the arrangement
         * throws. The url only picks the message pattern. Title and web URL fill arguments {0} and
         * {1}.
         */
        fun postTweet(dialog: TwitterStateWithoutDialog<*>, url: String) {
            val performance = dialog.performance()
            val arrangementVersionLite = dialog.arrVersionLite()
            val performanceTitle: String = if (performance != null) performance.title else arrangementVersionLite!!.name
            val webUrl: String = if (performance != null) performance.webUrl else arrangementVersionLite!!.webUrl

            val tweet = StatusUpdate(
                MessageFormat.format(
                    getTweetFormat(url), performanceTitle,
                    webUrl
                )
            )

            // With no Twitter instance, nothing is logged, posted or toasted.
            var twitter = BaseSharingManager.getInstance().provideTwitterInstance()
            if (twitter != null) {
                var sharingManager = dialog.sharingManager()
                if(sharingManager != null) {
                    sharingManager.logShareEvent(EventType.SHARE_EXT, Analytics.SocialChannel.TWITTER)
                }
                twitter.post(tweet, object : MagicTwitter.TwitterOnPostCallback {
                    public override fun onPostSuccess() {
                        // The arrangement success text is used only when the performance is null
                        // and an arrangement exists. This matches the title choice above.
                        val successMessageId = if (dialog.performance() != null || dialog.arrVersionLite() == null) {
                            BaseSharingManager.getInstance().getShareSuccess()
                        } else {
                            BaseSharingManager.getInstance().getShareSuccessArrangement()
                        }

                        Toaster.show(
                            dialog.context(),
                            dialog.context().getString(successMessageId), null,
                            60
                        )
                    }

                    public override fun onPostFail(e: Exception) {
                        Toaster.show(
                            dialog.context(),
                            dialog.context().getString(BaseSharingManager.getInstance().getShareFail()),
                            null, 60
                        )
                    }
                })
            }
        }
    }
}
