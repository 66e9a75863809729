package com.peldador.android.magicui.lists.adapters;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;

import com.peldador.android.network.models.CursorModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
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

    /** Where the list stands: nothing asked yet, the first page loading or failed, empty, or filled. */
    public enum DataState {
        NONE, LOADING_FIRST_PAGE, LOADING_FIRST_PAGE_FAILED, FIRST_PAGE_EMPTY, HAS_DATA
    }

    /** Told, on the main thread, how the list's data changes. */
    public interface DataSourceObserver {
        void onDataChanged(MagicDataSource dataSource);

        void onDataFetchStarted(MagicDataSource dataSource);

        void onDataFetchFinished(MagicDataSource dataSource, List<Object> addedItems);

        void onDataRefreshStarted(MagicDataSource dataSource);

        void onDataRefreshFinished(MagicDataSource dataSource);
    }

    /** An observer that ignores every call; subclasses override the ones they need. */
    public static class DataSourceObserverObject implements DataSourceObserver {
        @Override
        public void onDataChanged(MagicDataSource dataSource) {
        }

        @Override
        public void onDataFetchStarted(MagicDataSource dataSource) {
        }

        @Override
        public void onDataFetchFinished(MagicDataSource dataSource, List<Object> addedItems) {
        }

        @Override
        public void onDataRefreshStarted(MagicDataSource dataSource) {
        }

        @Override
        public void onDataRefreshFinished(MagicDataSource dataSource) {
        }
    }

    private static final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<T> items = new ArrayList<>();
    private final MagicDataSourceObservable observers = new MagicDataSourceObservable();
    private DataState dataState = DataState.NONE;
    private P nextTracker;
    private boolean fetching;
    private boolean refreshing;
    // Bumped by reset and refresh, so the answer of a fetch started before is dropped.
    private int generation;

    public DataState getDataState() {
        return dataState;
    }

    /** The items fetched so far, in page order. */
    public List<T> getItems() {
        return Collections.unmodifiableList(items);
    }

    public int size() {
        return items.size();
    }

    public T get(int position) {
        return items.get(position);
    }

    /** True while a further page may be fetched. */
    public boolean hasMore() {
        P tracker = nextTracker != null ? nextTracker : initialTracker;
        return tracker != null && tracker.hasMore();
    }

    public boolean isFetching() {
        return fetching;
    }

    public void addObserver(DataSourceObserver observer) {
        observers.registerObserver(observer);
    }

    public void removeObserver(DataSourceObserver observer) {
        observers.unregisterObserver(observer);
    }

    /**
     * Fetches the next page unless one is being fetched or there is none; observers hear of it
     * on the main thread.
     */
    public void fetchNextPage() {
        if (fetching || !hasMore()) {
            return;
        }
        if (items.isEmpty() && !refreshing && loadFromCache()) {
            return;
        }
        fetching = true;
        final int fetchGeneration = generation;
        if (items.isEmpty()) {
            dataState = DataState.LOADING_FIRST_PAGE;
        }
        observers.onDataFetchStarted(this);
        fetchData(nextTracker != null ? nextTracker : initialTracker, getPageSize(), new FetchDataCallback<T, P>() {
            @Override
            public void onDataFetched(final List<T> fetched, final P next) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (fetchGeneration == generation) {
                            pageFetched(fetched, next);
                        }
                    }
                });
            }

            @Override
            public void onDataFetchError() {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (fetchGeneration == generation) {
                            pageFailed();
                        }
                    }
                });
            }
        });
    }

    /** Drops every item and fetches the list again from its first page. */
    public void refresh() {
        reset();
        refreshing = true;
        observers.onDataRefreshStarted(this);
        fetchNextPage();
    }

    /** Drops every item and forgets any fetch in progress; the list starts over. */
    public void reset() {
        generation++;
        fetching = false;
        items.clear();
        nextTracker = null;
        dataState = DataState.NONE;
        observers.onDataChanged(this);
    }

    private void pageFetched(List<T> fetched, P next) {
        fetching = false;
        if (fetched != null) {
            items.addAll(fetched);
        }
        nextTracker = next;
        saveToCache();
        dataState = items.isEmpty() ? DataState.FIRST_PAGE_EMPTY : DataState.HAS_DATA;
        observers.onDataFetchFinished(this, fetched == null ? new ArrayList<Object>() : new ArrayList<Object>(fetched));
        observers.onDataChanged(this);
        finishRefresh();
    }

    private void pageFailed() {
        fetching = false;
        if (items.isEmpty()) {
            dataState = DataState.LOADING_FIRST_PAGE_FAILED;
        }
        observers.onDataFetchFinished(this, new ArrayList<Object>());
        observers.onDataChanged(this);
        finishRefresh();
    }

    private void finishRefresh() {
        if (refreshing) {
            refreshing = false;
            observers.onDataRefreshFinished(this);
        }
    }

    /**
     * Lists kept for the life of the process by cache key, so that a source made again for the
     * same list starts from them.
     */
    protected static final Map<String, CacheItem> cache = new HashMap<>();

    /** One cached list: its items written to a parcel, and when they go stale. */
    public static class CacheItem {
        public final String key;
        public final long expiresAt;
        public final Parcel parcel = Parcel.obtain();

        protected CacheItem(String key, long timeoutMs) {
            this.key = key;
            this.expiresAt = SystemClock.elapsedRealtime() + timeoutMs;
        }

        public boolean isExpired() {
            return SystemClock.elapsedRealtime() >= expiresAt;
        }
    }

    /** The key the list is cached under: the source's name; null caches nothing. */
    protected String getCacheKey() {
        return name;
    }

    /** How many seconds the list stays cached, five minutes unless a source says otherwise; 0 caches nothing. */
    protected long getCacheTimeoutSeconds() {
        return 300;
    }

    /**
     * Keeps the items in the cache after a page arrives. A source that caches overrides this and
     * writes them with writeItems.
     */
    protected void saveToCache() {
    }

    /**
     * Fills the list from the cache before its first page is fetched; false when nothing fresh is
     * cached, and then the page is fetched. A source that caches overrides this, reads the items
     * with readItems and hands them on with deliverCachedItems.
     */
    protected boolean loadFromCache() {
        return false;
    }

    /** The items, for a source's own use. */
    protected List<T> getMutableItems() {
        return items;
    }

    protected void writeItems(Parcel parcel) {
        parcel.writeList(items);
    }

    /** Replaces the items with those read from the parcel. */
    @SuppressWarnings("unchecked")
    protected void readItems(Parcel parcel) {
        items.clear();
        parcel.readList(items, getClass().getClassLoader());
    }

    /** Takes the items read from the cache as the list's content, with the tracker of what follows. */
    protected void deliverCachedItems(P next) {
        nextTracker = next;
        dataState = items.isEmpty() ? DataState.FIRST_PAGE_EMPTY : DataState.HAS_DATA;
        observers.onDataFetchFinished(this, new ArrayList<Object>(items));
        observers.onDataChanged(this);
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
        /** False once the last page has been fetched. */
        public boolean hasMore() {
            return true;
        }
    }

    /** A page that starts at a server cursor. */
    public static class CursorPaginationTracker<T> extends PaginationTracker {
        private final CursorModel cursor;

        public CursorPaginationTracker(CursorModel cursor) {
            this.cursor = cursor;
        }

        public CursorModel getCursor() {
            return cursor;
        }

        @Override
        public boolean hasMore() {
            return cursor != null && cursor.hasNext;
        }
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

        @Override
        public boolean hasMore() {
            return offset >= 0;
        }
    }
}
