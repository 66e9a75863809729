/*
 * Songbook callback tied to one MediaRepository instance; each response is passed, with that
 * instance, to the static MediaRepository.onSongbookResponse.
 */
package com.peldador.autorap.songbook;

import com.peldador.android.network.managers.SongbookManager;

public final /* synthetic */ class _$$Lambda$MediaRepository$xgEu4HKpYJ2INfkuMNxeJW33EeI implements SongbookManager.GetSongbookCallback {
    public final /* synthetic */ MediaRepository f$0;

    public /* synthetic */ _$$Lambda$MediaRepository$xgEu4HKpYJ2INfkuMNxeJW33EeI(MediaRepository mediaRepository) {
        this.f$0 = mediaRepository;
    }

    @Override
    public final void handleResponse(SongbookManager.GetSongbookResponse getSongbookResponse) {
        // The repository instance is passed first, then the response.
        MediaRepository.onSongbookResponse(this.f$0, getSongbookResponse);
    }
}
