/*
 * Stores the promo id and the returned hashtag in preferences when a promotion lookup succeeds;
 * failed responses leave the stored value untouched.
 */
package com.peldador.autorap.deeplinking

import android.content.Context
import com.peldador.android.network.managers.PromotionManager
import com.peldador.autorap.preference.MagicPreferences

internal class PromoIdCallback(private val context: Context, private val promoId: Long): PromotionManager.PromotionCallback {

    override fun handleResponse(response: PromotionManager.PromotionResponse) {
        if (response.ok()) {
            // Saved as id, a comma, then hashtag, so promoId 42 with hashtag "win" stores "42,win"
            // and replaces any earlier pair under this key.
            MagicPreferences.saveString(
                context,
                "LAST_PROMOTION_HASHTAG_PAIR",
                promoId.toString() + "," + response.hashtag
            )
        }
    }

}
