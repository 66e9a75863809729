/*
 * Arrangement-version callback that carries one ArrangementVersionLite and two Runnables from
 * construction to the static MediaRepository.lambda$updateArrangementVersion$9. It passes them in
 * the order received, followed by the response.
 */
package com.peldador.autorap.songbook;

import com.peldador.android.network.managers.ArrangementManager;
import com.peldador.android.network.models.ArrangementVersionLite;

public final /* synthetic */ class _$$Lambda$MediaRepository$ik788D5v_SpkIPXRE6szWujkbmc implements ArrangementManager.ArrangementVersionCallback {
    public final /* synthetic */ ArrangementVersionLite f$0;
    public final /* synthetic */ Runnable f$1;
    public final /* synthetic */ Runnable f$2;

    public /* synthetic */ _$$Lambda$MediaRepository$ik788D5v_SpkIPXRE6szWujkbmc(ArrangementVersionLite arrangementVersionLite, Runnable runnable, Runnable runnable2) {
        this.f$0 = arrangementVersionLite;
        this.f$1 = runnable;
        this.f$2 = runnable2;
    }

    @Override
    public final void handleResponse(ArrangementManager.ArrangementVersionResponse arrangementVersionResponse) {
        // Nothing is decided here; which Runnable runs is left to the handler.
        MediaRepository.lambda$updateArrangementVersion$9(this.f$0, this.f$1, this.f$2, arrangementVersionResponse);
    }
}
