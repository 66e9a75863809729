/*
 * Buys an arrangement through the store manager. It picks subscription or paid streaming from the
 * user's access status, and refreshes the balance only after a paid purchase.
 */
package com.peldador.autorap.ui.recording

import com.peldador.android.network.api.SNPStoreAPI
import com.peldador.android.network.core.NetworkResponse
import com.peldador.android.network.core.NetworkResponseCallback
import com.peldador.android.network.managers.AccessManager
import com.peldador.android.network.managers.BalanceManager
import com.peldador.android.network.managers.StoreManager
import com.peldador.android.network.models.ArrangementVersion

class RecordingPerformanceRepository {

    companion object {
        private val TAG = RecordingPerformanceRepository::class.java.name

        fun purchaseArrangement(currentSong: ArrangementVersion, skipPaywall: Boolean) {
            val streamType = if (AccessManager.isSubscribed()) {
                SNPStoreAPI.StreamType.SUBSCRIPTION
            } else {
                SNPStoreAPI.StreamType.PAID
            }
            // The fourth argument is 0 when the arrangement has no paywall or the caller skips it,
            // and 1 otherwise; for example, noPaywall false and skipPaywall false gives 1.
            StoreManager.getInstance().purchaseProduct(currentSong.arrangement.key, currentSong.arrangement.songId,
                    "smoola", if (currentSong.arrangement.noPaywall || skipPaywall) 0 else 1,
                    streamType, SNPStoreAPI.ProductType.ARR, object : NetworkResponseCallback {
                override fun handleResponse(response: NetworkResponse) {
                    /* Refresh the balance after a paid purchase */
                    if (streamType == SNPStoreAPI.StreamType.PAID) {
                        BalanceManager.getInstance().refresh()
                    }
                }
            })
        }
    }
}
