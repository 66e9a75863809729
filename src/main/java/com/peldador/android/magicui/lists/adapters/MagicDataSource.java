package com.peldador.android.magicui.lists.adapters;

import java.util.List;
import java.util.concurrent.Future;

/**
 * A list whose items come page by page from the server. A subclass fetches one page from where
 * a tracker points and hands the items, with the tracker of the next page, to the callback.
 */
public abstract class MagicDataSource<T, P extends MagicDataSource.PaginationTracker> {
    private final String name;
    private final P initialTracker;

    public MagicDataSource(String name, P initialTracker) {
        this.name = name;
        this.initialTracker = initialTracker;
    }

    public String getName() {
        return name;
    }

    /** Where the first page starts. */
    public P getInitialTracker() {
        return initialTracker;
    }

    /** How many items a page holds. */
    public abstract int getPageSize();

    /** Fetches the page the tracker points at; the Future can cancel the fetch. */
    public abstract Future<?> fetchData(P tracker, int pageSize, FetchDataCallback<T, P> callback);

    public interface FetchDataCallback<T, P extends PaginationTracker> {
        void onDataFetched(List<T> items, P nextTracker);

        void onDataFetchError();
    }

    /** Where a page starts. */
    public abstract static class PaginationTracker {
    }

    /** A page that starts at an item offset; -1 means there is no further page. */
    public static class OffsetPaginationTracker extends PaginationTracker {
        private final int offset;

        public OffsetPaginationTracker() {
            this(0);
        }

        public OffsetPaginationTracker(int offset) {
            this.offset = offset;
        }

        public int getOffset() {
            return offset;
        }

        public boolean hasMore() {
            return offset >= 0;
        }
    }
}
