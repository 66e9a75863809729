/*
 * Declares an empty controller whose nested Builder data class only stores a context, sharing
 * manager, resource delegate and app name.
 */
package com.peldador.android.share

import android.content.Context

import com.peldador.android.share.manager.SharingManager

class ShareController {

    /**
     * Builder for ShareController
     */
    data class Builder(private val context: Context,
                       private val sharingManager: SharingManager,
                       private val shareResDelegate: ShareResDelegate,
                       private val appName: String)
}
