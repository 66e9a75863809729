package com.peldador.autorap.webview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.peldador.android.network.managers.PromotionManager
import com.peldador.autorap.livedata.Outcome

class PromoRepository private constructor() {

    companion object {
        /**
         * This is one shared instance, so every view model uses the same repository.
         */
        val instance = PromoRepository()
    }

    /**
     * Each call returns a LiveData of its own, which holds only that promoId's outcome.
     */
    fun fetchPromotion(promoId: Long): LiveData<Outcome<PromotionManager.PromotionResponse>> {
        val outcomeLiveData = MutableLiveData<Outcome<PromotionManager.PromotionResponse>>()
        PromotionManager.getInstance().getPromotion(promoId, object : PromotionManager.PromotionCallback {
            override fun handleResponse(response: PromotionManager.PromotionResponse) {
                if (response.ok()) {
                    outcomeLiveData.postValue(Outcome.Success(response))
                } else {
                    // 1027 marks a promotion that is no longer active
                    if (response.mResponse.code == 1027) {
                        outcomeLiveData.postValue(Outcome.Error(code = response.mResponse.code))
                    } else {
                        // Other failures carry no code.
                        outcomeLiveData.postValue(Outcome.Error())
                    }
                }
            }
        })
        // This returns before the callback runs; the outcome arrives later.
        return outcomeLiveData
    }
}
