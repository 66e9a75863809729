package com.peldador.android.magicui.lists.adapters;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

/**
 * Turns a {@link MagicDataSource} into views for a list, grid or pager: a view per item, plus the
 * views shown while the first page loads, when it failed or came back empty, and while more
 * items load. It also keeps the scroll and selection state of the view that shows it, and asks
 * for the next page when that view scrolls near the end.
 */
public abstract class MagicAdapter implements AbsListView.OnScrollListener {

    /** How many items before the end the next page is asked for. */
    private static final int PREFETCH_DISTANCE = 5;

    private final MagicDataSource<?, ?> dataSource;
    private Parcelable savedState;
    private int scrollPosition;
    private int scrollOffset;
    private int selectedPosition;
    private int checkedPosition;
    private int choiceMode;

    protected MagicAdapter(MagicDataSource<?, ?> dataSource) {
        this.dataSource = dataSource;
    }

    public MagicDataSource<?, ?> getDataSource() {
        return dataSource;
    }

    public int getItemCount() {
        return dataSource.size();
    }

    public Object getItem(int position) {
        return dataSource.get(position);
    }

    public boolean hasMore() {
        return dataSource.hasMore();
    }

    public void refresh() {
        dataSource.refresh();
    }

    /** Asks for the first page if nothing has been asked yet, or for the next one. */
    public void fetchNextPage() {
        dataSource.fetchNextPage();
    }

    public void addObserver(MagicDataSource.DataSourceObserver observer) {
        dataSource.addObserver(observer);
    }

    public void removeObserver(MagicDataSource.DataSourceObserver observer) {
        dataSource.removeObserver(observer);
    }

    /** Same as {@link #addObserver}. */
    public void registerDataSourceObserver(MagicDataSource.DataSourceObserver observer) {
        addObserver(observer);
    }

    /** The view of the item at position; recycledView, if not null, may be reused. */
    public abstract View createPageView(View recycledView, int position);

    public abstract View createLoadingFirstPageView(ViewGroup parent);

    public abstract View createLoadFailedView(ViewGroup parent);

    public abstract View createEmptyView(ViewGroup parent);

    /** The view at the end of the list while more items load. */
    public abstract View createLoadingView(ViewGroup parent);

    /**
     * How a pinned header shows over the row at position: 0 hidden, 1 fixed at the top, 2 pushed
     * up by the row. No header by default.
     */
    public int getHeaderState(int position) {
        return 0;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        scrollPosition = firstVisibleItem;
        View first = view.getChildAt(0);
        scrollOffset = first == null ? 0 : first.getTop();
        if (firstVisibleItem + visibleItemCount >= getItemCount() - PREFETCH_DISTANCE && hasMore()) {
            dataSource.fetchNextPage();
        }
    }

    public Parcelable getSavedState() {
        return savedState;
    }

    public void setSavedState(Parcelable savedState) {
        this.savedState = savedState;
    }

    public int getScrollPosition() {
        return scrollPosition;
    }

    public void setScrollPosition(int scrollPosition) {
        this.scrollPosition = scrollPosition;
    }

    public int getScrollOffset() {
        return scrollOffset;
    }

    public void setScrollOffset(int scrollOffset) {
        this.scrollOffset = scrollOffset;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getCheckedPosition() {
        return checkedPosition;
    }

    public void setCheckedPosition(int checkedPosition) {
        this.checkedPosition = checkedPosition;
    }

    public int getChoiceMode() {
        return choiceMode;
    }

    public void setChoiceMode(int choiceMode) {
        this.choiceMode = choiceMode;
    }
}
