/*
 * Pairs a TikTok SDK Share.Request with a raw Uri in one immutable value.
 */
package com.peldador.android.share.manager

import android.net.Uri
import com.bytedance.sdk.open.tiktok.share.Share

data class TikTokShareParams(
    val request: Share.Request,
    val rawUri: Uri)
