/*
 * Adapts SongbookManager's category-songs callback for a page that follows an earlier one. It
 * holds the MediaDataSource and the paging LoadCallback given at construction and hands each
 * response, with both, to MediaDataSource.lambda$loadAfter$1.
 */
package com.peldador.autorap.songbook;

import androidx.paging.PageKeyedDataSource;

import com.peldador.android.network.managers.SongbookManager;

public final /* synthetic */ class _$$Lambda$MediaDataSource$TborSbTdthIaWVHnw6kjBnrITFo implements SongbookManager.GetCategorySongsCallback {
    public final /* synthetic */ MediaDataSource f$0;
    public final /* synthetic */ PageKeyedDataSource.LoadCallback f$1;

    public /* synthetic */ _$$Lambda$MediaDataSource$TborSbTdthIaWVHnw6kjBnrITFo(MediaDataSource mediaDataSource, PageKeyedDataSource.LoadCallback loadCallback) {
        this.f$0 = mediaDataSource;
        this.f$1 = loadCallback;
    }

    @Override
    public final void handleResponse(SongbookManager.CategorySongsResponse categorySongsResponse) {
        // The arguments go in this order: data source, page callback, then the response.
        MediaDataSource.lambda$loadAfter$1(this.f$0, this.f$1, categorySongsResponse);
    }
}
