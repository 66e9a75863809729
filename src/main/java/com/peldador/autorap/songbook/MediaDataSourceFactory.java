/*
 * Creates a MediaDataSource for one category id and overrides map so that the paged items become
 * Style objects built from each record's ArrangementVersionLite.
 */
package com.peldador.autorap.songbook;

import androidx.arch.core.util.Function;
import androidx.paging.DataSource;

import com.peldador.android.network.managers.SongbookManager;
import com.peldador.autorap.Style;

/**
 * Data source factory whose map always maps the songs to Style
 */
public class MediaDataSourceFactory extends DataSource.Factory<String, SongbookManager.RecArrangementVersionLite> {
    private long categoryId;

    /**
     * @param categoryId ID of the category to load
     */
    public MediaDataSourceFactory(long categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public final DataSource create() {
        return new MediaDataSource(this.categoryId);
    }

    @Override
    public final <ToValue> DataSource.Factory<String, ToValue> map(Function<SongbookManager.RecArrangementVersionLite, ToValue> function) {
        // Whatever function is passed in, items are mapped through toStyle, and the raw cast hands
        // them back under the caller's ToValue.
        return (DataSource.Factory) super.map(arrversrec -> toStyle(arrversrec));
    }

    private static Style toStyle(SongbookManager.RecArrangementVersionLite arrverslite) {
        return new Style(arrverslite.mArrVersionLite);
    }
}
