/*
 * Hands uri to Adjust.appWillOpenUrl; uri is lateinit and must be set before invoking.
 */
package com.peldador.android.ads.attribution

import android.net.Uri
import com.adjust.sdk.Adjust

private class AppWillOpenUrl : (() -> Unit) {
    lateinit var uri: Uri

    override fun invoke() {
        Adjust.appWillOpenUrl(uri, MagicAdjust.appContext)
    }
}
