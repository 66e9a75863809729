/*
 * Arrangement-list callback that keeps one MutableLiveData and passes it, with each list response,
 * to the static MediaRepository.lambda$updateGeoPals$5.
 */
package com.peldador.autorap.songbook;

import androidx.lifecycle.MutableLiveData;

import com.peldador.android.network.managers.ArrangementManager;

public final /* synthetic */ class _$$Lambda$MediaRepository$ZZRM_GeoPals_l2_ZI2JnWbNFhU implements ArrangementManager.ArrangementVersionLiteListCallback {
    public final /* synthetic */ MutableLiveData f$0;

    public /* synthetic */ _$$Lambda$MediaRepository$ZZRM_GeoPals_l2_ZI2JnWbNFhU(MutableLiveData mutableLiveData) {
        this.f$0 = mutableLiveData;
    }

    @Override
    public final void handleResponse(ArrangementManager.ArrangementVersionLiteListResponse arrangementVersionLiteListResponse) {
        // No work is done here; the stored LiveData and the response go to the handler unchanged.
        MediaRepository.lambda$updateGeoPals$5(this.f$0, arrangementVersionLiteListResponse);
    }
}
