package com.peldador.autorap.songbook;

import androidx.arch.core.util.Function;
import androidx.paging.DataSource;
import androidx.paging.PageKeyedDataSource;

import com.peldador.android.network.managers.ArrangementManager;
import com.peldador.android.network.managers.SongbookManager;
import com.peldador.android.network.models.ArrangementVersionLite;

import java.util.ArrayList;
import java.util.List;

/**
 * Data source for loading network media in paged fashion from network
 */
public class MediaDataSource extends PageKeyedDataSource<String, SongbookManager.RecArrangementVersionLite> {

    /**
     * Data source factory that creates a MediaDataSource for a category
     */
    public static class Factory<T> extends DataSource.Factory<String, SongbookManager.RecArrangementVersionLite> {
        private final long categoryId;

        /**
         * @param mCategoryId ID of the category to load
         */
        public Factory(final long mCategoryId) {
            this.categoryId = mCategoryId;
        }

        /**
         * Each call returns a new source, as an invalidated paging source cannot be reused.
         */
        @Override
        public final DataSource create() {
            return new MediaDataSource(categoryId);
        }
    }

    /**
     * Unwraps each record to its arrangement, for use when mapping the paged values.
     */
    public final static Function ARRANGEMENT_MAPPER = (Function<SongbookManager.RecArrangementVersionLite, ArrangementVersionLite>)arrvers -> toArrangement(arrvers);

    private static ArrangementVersionLite toArrangement(SongbookManager.RecArrangementVersionLite inArrVers) {
        return inArrVers.mArrVersionLite;
    }

    private final long categoryId;

    public MediaDataSource(long categoryId) {
        this.categoryId = categoryId;
    }

    @Override
    public final void loadInitial(final LoadInitialParams<String> params,
                            final LoadInitialCallback<String, SongbookManager.RecArrangementVersionLite> callback) {
        // The first page uses the key "start"; later keys come from the response cursor.
        SongbookManager.getInstance().getCategorySongs(categoryId, "start", response -> onInitialLoaded(callback, response));
    }

    private void onInitialLoaded(final LoadInitialCallback<String, SongbookManager.RecArrangementVersionLite> callback,
                                 final SongbookManager.CategorySongsResponse response) {
        // A null response delivers an empty page, so this load still completes.
        if (response != null) {
            // Prefetch the arrangements of the loaded songs
            ArrangementManager.getInstance().prefetch(toArrangements(response.mSongs));
            // A null previous key means nothing loads before the first page; a null next cursor
            // ends paging.
            callback.onResult(response.mSongs, null, response.mCursor.next);
        } else {
            callback.onResult(new ArrayList<>(), null, null);
        }
    }

    @Override
    public final void loadBefore(final LoadParams<String> params,
                           final LoadCallback<String, SongbookManager.RecArrangementVersionLite> callback) {
        // No implementation, load after should be good enough
    }

    @Override
    public final void loadAfter(final LoadParams<String> params,
                          final LoadCallback<String, SongbookManager.RecArrangementVersionLite> callback) {
        SongbookManager.getInstance().getCategorySongs(this.categoryId, params.key, response -> onPageLoaded(callback, response));
    }

    private void onPageLoaded(final LoadCallback<String, SongbookManager.RecArrangementVersionLite> callback,
                              final SongbookManager.CategorySongsResponse response) {
        if (response != null) {
            // Prefetch the arrangements of the loaded songs
            ArrangementManager.getInstance().prefetch(toArrangements(response.mSongs));
            // A null response instead delivers an empty last page, so this load still completes.
            callback.onResult(response.mSongs, response.mCursor.next);
        } else {
            callback.onResult(new ArrayList<>(), null);
        }
    }

    /**
     * songs must be non-null; an empty list gives an empty prefetch.
     */
    private static ArrayList<ArrangementVersionLite> toArrangements(List<SongbookManager.RecArrangementVersionLite> songs) {
        ArrayList<ArrangementVersionLite> arrangements = new ArrayList<>();
        for (SongbookManager.RecArrangementVersionLite r : songs) {
            arrangements.add(r.mArrVersionLite);
        }
        return arrangements;
    }
}
