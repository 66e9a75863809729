/*
 * Declares lookups of the advertising id, alone or with its tracking-limit flag; the companion
 * extends PlatformImplementationHolder under the name MagicAdvertisingId.
 */
package com.peldador.android.ids

import android.content.Context
import com.peldador.android.base.util.PlatformImplementationHolder

interface MagicAdvertisingId {
    companion object :
        PlatformImplementationHolder<MagicAdvertisingId>("MagicAdvertisingId")

    fun getAdvertisingId(context: Context): String?
    fun getAdvertisingIdInfo(context: Context): AdInfo?
}
