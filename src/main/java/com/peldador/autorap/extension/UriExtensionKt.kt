package com.peldador.autorap.extension

import android.net.Uri
import java.net.MalformedURLException

/*
* Converts an uri whose first path segment is android_asset into an "assets" scheme uri,
* using the second path segment as authority and the remaining segments as path.
*/
fun Uri.transformToUniversalImageAssetUri(): String {
    when (pathSegments[0]) {
        "android_asset" -> {
            val builder = Uri.Builder()
                .scheme("assets")
                .authority(pathSegments[1])
            for (i in 2 until pathSegments.size) {
                builder.appendPath(pathSegments[i])
            }
            return builder.build().toString()
        }
        else -> throw MalformedURLException("Image uri authority should be: android_asset")
    }
}
