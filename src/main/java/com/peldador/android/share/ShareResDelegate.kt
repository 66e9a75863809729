package com.peldador.android.share

import android.content.Intent
import android.net.Uri

import com.peldador.android.livedata.MutableLiveEvent
import com.peldador.android.logging.Analytics
import com.peldador.android.network.models.PeldadorContent
import com.peldador.android.share.manager.ShareIntentParams

import java.io.File

/**
 * Communicates from inside the share module with the actual app (via the delegate).
 */
interface ShareResDelegate {

    /**
     * Properties here are declared as var, so any code holding the delegate can write them as well
     * as read them. The delegate therefore carries shared state between the share module and the
     * app, not only callbacks. A value written by one caller is seen by every later reader, so
     * callers must set fields such as stickerFilePath, performanceVideoTrimmed or
     * facebookShareMessage before the code that reads them runs.
     */
    var adjustCampaignParam: String

    /**
     * Used to display a success message upon copy link
     */
    var shareCopyMessage: Int
    /**
     * Used to provide the share success message for Facebook uploads
     */
    var fbVideoMessage: Int

    /**
     * Used to provide the default share success message
     */
    var shareSuccess: Int

    /**
     * Used to provide the share success message for collab jams
     */
    var shareSuccessArrangement :Int

    /**
     * Used to provide the share failure message
     */
    var shareFail: Int

    /**
     * Used to obtain the deepLink for a Performance
     */
    fun deepLinkForContent(content: PeldadorContent): String

    /**
     * Used to obtain the deepLink for a live Jam
     */
    fun deepLinkForLiveJam(content: PeldadorContent): String

    /**
     * Obtains the deepLink of a Profile
     */
    val deepLinkForProfile: String

    /**
     * Obtain File for lyric video to be shared
     */
    fun getLyricVideoShareFile(): File

    /**
     * Obtain File for video with video effects to be shared
     */
    fun getVideoShareFile(videoTrimmed: Boolean): File

    /**
     * shouldShareMoment and shouldTrimVideo leave these choices to the app for each share, so the
     * module asks the delegate instead of holding the rules itself. shouldTrimVideo receives the
     * maximum trim length as a Long. The chosen trim state is passed back through
     * getVideoShareFile(videoTrimmed).
     */
    fun shouldShareMoment(): Boolean

    /**
     * Returns true if the video should be trimmed to [maxTrimLength]
     */
    fun shouldTrimVideo(maxTrimLength: Long): Boolean
    /**
     * Returns the default content body to be used in emails
     */
    fun emailBody(shareLink: String, userProfile: String?): String;

    /**
     * Returns the subject to be used in emails
     */
    fun emailSubject(shareLink: String): String

    /**
     * Returns the plaintext used in various sharing scenarios
     */
    fun plainText(shareLink: String): String;

    /**
     * Returns the content used to share on twitter
     */
    fun twitterText(shareLink: String): String
    /**
     * Returns the message to be used in the FB message body when sharing a video to Facebook
     */
    fun provideFacebookVideoShareMessage(url: String): String;

    /**
     * Shows native share to the user, so he can choose application for sharing
     */
    fun nativeShare(shareLink: String);
    /**
     * Shares live jam to the target sharing channel
     */
    fun shareLiveJam(shareLink: String, shareChannel: SharingChannel)
    /**
     * Start PeldadorChat intent
     */
    fun providePeldadorChatIntent(shareModuleType: Analytics.ShareModuleType)
    /**
     * Whether the user is logged in to Facebook
     */
    val isFacebookLoggedIn: Boolean
    /**
     * Share sticker with text - used to share stickers on snapchat
     */
    fun provideSnapchatSharing(url: String, peldadorContent: PeldadorContent)
    /**
     * Start intent for result
     * @param intent that get configured with various actions
     * @param code that get start for result with
     */
    fun startActivityForResult(intent: Intent, code : Int)

    /**
     * Start video trim intent
     * @param shareChannel - sharing channel after trimming
     */
    fun startVideoTrimActivity(shareChannel: SharingChannel)

    /**
     * Get uri for given file
     * @param file - file to share
     */
    fun getUriForFile(file: File): Uri

    /**
     * Share url
     */
    fun shareUrl(): String

    /**
     * Shared event
     */
    var shareEvent: MutableLiveEvent<ShareIntentParams>

    /**
     * Get facebook share message
     */
    var facebookShareMessage: String

    /**
     * Get absolute file path of a lyric video sticker
     */
    var stickerFilePath: String

    /**
     * Get performance video trimmed
     */
    var performanceVideoTrimmed: Boolean

    /**
     * Is the provided third-party package installed on device?
     */
    fun thirdPartyPackageInstalled(packageName: String): Boolean
}
