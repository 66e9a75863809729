package com.peldador.android.share.provider

import android.content.Context
import com.peldador.android.share.ShareResDelegate
import com.peldador.android.share.manager.SharingManager

interface SharingProvider {
    /** Hands a provider made without arguments its collaborators; providers built with them need none. */
    fun init(context: Context, sharingManager: SharingManager, shareResDelegate: ShareResDelegate) {}
    fun shareLiveJam()
    fun shareContent()
    fun shareInvitation()
}
