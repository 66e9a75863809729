/*
 * Holds the promotion repository for the promo screen and passes each fetch straight to it,
 * returning the repository's LiveData unchanged.
 */
package com.peldador.autorap.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.peldador.android.network.managers.PromotionManager
import com.peldador.autorap.livedata.Outcome

class PromoViewModel(private val promoRepository: PromoRepository) : ViewModel() {

    fun fetchPromotion(promoId: Long): LiveData<Outcome<PromotionManager.PromotionResponse>> = promoRepository.fetchPromotion(promoId)
}
