/*
 * Supplies the SNPStoreAPI service through a Delegate, by default built with
 * MagicNetwork.createApi for the SNPStoreAPI interface.
 */
package com.peldador.android.billing.managers

import com.peldador.android.base.util.writableLazy
import com.peldador.android.network.api.SNPStoreAPI
import com.peldador.android.network.core.MagicNetwork

object SubscriptionManagerServiceCreator {
    private var delegate: Delegate by writableLazy<Delegate> { DefaultDelegate }

    @JvmStatic
    fun getService(): SNPStoreAPI = delegate.createService()

    interface Delegate {
        fun createService(): SNPStoreAPI
    }

    private object DefaultDelegate : Delegate {
        override fun createService(): SNPStoreAPI =
            MagicNetwork.createApi(SNPStoreAPI::class.java)
    }
}
