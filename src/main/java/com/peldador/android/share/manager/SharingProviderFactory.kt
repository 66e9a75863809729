/*
 * Builds the SharingProvider for a given SharingChannel and prepares it for use. create maps each
 * channel to a new provider instance. It then hands that provider the context, SharingManager and
 * ShareResDelegate from ProviderInitParams through init, and only then returns it, so callers
 * never get a provider that has not had init called. Nothing is cached: two calls for the same
 * channel give two separate providers, each set up on its own.
 */
package com.peldador.android.share.manager

import android.content.Context
import com.peldador.android.share.ShareResDelegate
import com.peldador.android.share.SharingChannel
import com.peldador.android.share.provider.ChatSharingProvider
import com.peldador.android.share.provider.CopyLinkSharingProvider
import com.peldador.android.share.provider.EmailSharingProvider
import com.peldador.android.share.provider.FacebookReelsSharingProvider
import com.peldador.android.share.provider.FacebookSharingProvider
import com.peldador.android.share.provider.FacebookStorySharingProvider
import com.peldador.android.share.provider.FacebookVideoSharingProvider
import com.peldador.android.share.provider.InstagramSharingProvider
import com.peldador.android.share.provider.LineSharingProvider
import com.peldador.android.share.provider.MessengerSharingProvider
import com.peldador.android.share.provider.OtherSharingProvider
import com.peldador.android.share.provider.SharingProvider
import com.peldador.android.share.provider.SnapchatSharingProvider
import com.peldador.android.share.provider.TakatakSharingProvider
import com.peldador.android.share.provider.TextSharingProvider
import com.peldador.android.share.provider.TiktokSharingProvider
import com.peldador.android.share.provider.TwitterSharingProvider
import com.peldador.android.share.provider.WhatsAppSharingProvider
import com.peldador.android.share.provider.WhatsAppStatusSharingProvider
import com.peldador.android.share.provider.YoutubeSharingProvider

class SharingProviderFactory {
    /**
     * Groups the three dependencies that init receives, so create can take them as one argument;
     * as a data class it also gets value equality and copy.
     */
    data class ProviderInitParams(
            val context: Context,
            val sharingManager: SharingManager,
            val shareResDelegate: ShareResDelegate
    )

    fun create(sharingChannel: SharingChannel, shareProviderInitParams: ProviderInitParams): SharingProvider {
        /**
         * The when is used as an expression with no else branch, so it must cover every
         * SharingChannel value, and adding a channel without a mapping here stops compilation.
         * MORE and MESSAGE map to providers with other names, OtherSharingProvider and
         * ChatSharingProvider.
         */
        val sharingProvider: SharingProvider = when (sharingChannel) {
            SharingChannel.FACEBOOK -> FacebookSharingProvider()
            SharingChannel.TWITTER -> TwitterSharingProvider()
            SharingChannel.EMAIL -> EmailSharingProvider()
            SharingChannel.FACEBOOK_REELS -> FacebookReelsSharingProvider()
            SharingChannel.TIKTOK -> TiktokSharingProvider()
            SharingChannel.INSTAGRAM -> InstagramSharingProvider()
            SharingChannel.MORE -> OtherSharingProvider()
            SharingChannel.MESSAGE -> ChatSharingProvider()
            SharingChannel.COPY_LINK -> CopyLinkSharingProvider()
            SharingChannel.FACEBOOK_STORY -> FacebookStorySharingProvider()
            SharingChannel.FACEBOOK_VIDEO -> FacebookVideoSharingProvider()
            SharingChannel.SNAPCHAT -> SnapchatSharingProvider()
            SharingChannel.MESSENGER -> MessengerSharingProvider()
            SharingChannel.WHATSAPP -> WhatsAppSharingProvider()
            SharingChannel.WHATSAPP_STATUS -> WhatsAppStatusSharingProvider()
            SharingChannel.YOUTUBE -> YoutubeSharingProvider()
            SharingChannel.LINE -> LineSharingProvider()
            SharingChannel.TEXT -> TextSharingProvider()
            SharingChannel.TAKATAK -> TakatakSharingProvider()
        }
        /**
         * Init runs before the return so the provider's dependencies are in place before a caller
         * invokes any share method.
         */
        sharingProvider.init(shareProviderInitParams.context, shareProviderInitParams.sharingManager, shareProviderInitParams.shareResDelegate)
        return sharingProvider
    }

}
