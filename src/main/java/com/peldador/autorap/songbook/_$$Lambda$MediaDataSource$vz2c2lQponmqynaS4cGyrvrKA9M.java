/*
 * Adapts SongbookManager's category-songs callback for the first page. It holds the
 * MediaDataSource and the LoadInitialCallback and hands each response, with both, to
 * MediaDataSource.lambda$loadInitial$0.
 */
package com.peldador.autorap.songbook;

import androidx.paging.PageKeyedDataSource;

import com.peldador.android.network.managers.SongbookManager;

public final /* synthetic */ class _$$Lambda$MediaDataSource$vz2c2lQponmqynaS4cGyrvrKA9M implements SongbookManager.GetCategorySongsCallback {
    public final /* synthetic */ MediaDataSource f$0;
    public final /* synthetic */ PageKeyedDataSource.LoadInitialCallback f$1;

    public /* synthetic */ _$$Lambda$MediaDataSource$vz2c2lQponmqynaS4cGyrvrKA9M(MediaDataSource mediaDataSource, PageKeyedDataSource.LoadInitialCallback loadInitialCallback) {
        this.f$0 = mediaDataSource;
        this.f$1 = loadInitialCallback;
    }

    @Override
    public final void handleResponse(SongbookManager.CategorySongsResponse categorySongsResponse) {
        // The initial-load callback is passed second, after the data source and before the
        // response.
        MediaDataSource.lambda$loadInitial$0(this.f$0, this.f$1, categorySongsResponse);
    }
}
