/*
 * Performance-lookup callback that keeps one MutableLiveData and passes it, with each response, to
 * the static MediaRepository.lambda$updatePerformanceById$6.
 */
package com.peldador.autorap.songbook;

import androidx.lifecycle.MutableLiveData;

import com.peldador.android.network.managers.PerformanceManager;

public final /* synthetic */ class _$$Lambda$MediaRepository$8mrahiPQXI6MMB0raSU1zmVbrfM implements PerformanceManager.PerformanceResponseCallback {
    public final /* synthetic */ MutableLiveData f$0;

    public /* synthetic */ _$$Lambda$MediaRepository$8mrahiPQXI6MMB0raSU1zmVbrfM(MutableLiveData mutableLiveData) {
        this.f$0 = mutableLiveData;
    }

    @Override
    public final void handleResponse(PerformanceManager.PerformanceResponse performanceResponse) {
        // The LiveData given at construction is passed first, so each response reaches that same
        // instance.
        MediaRepository.lambda$updatePerformanceById$6(this.f$0, performanceResponse);
    }
}
