/*
 * Adapts a MagicAdapter to Android's ListAdapter, with every answer (row count, item, view type,
 * view) depending on the data source's current state. Until that state is HAS_DATA, one state row
 * stands in for the whole list. After that, rows map one to one to items, plus a trailing loading
 * row while hasMore is true. Any data change reported by the source makes the list ask again
 * through notifyDataSetChanged.
 */
package com.peldador.android.magicui.lists;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.peldador.android.magicui.lists.adapters.MagicAdapter;
import com.peldador.android.magicui.lists.adapters.MagicDataSource;

/**
 * ListAdapter for list and grid views over a MagicAdapter. Before the first page it shows one row
 * for the loading, failed or empty state; afterwards an extra row at the end while more items
 * can load.
 */
class MagicListViewAdapterWrapper extends BaseAdapter {
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_STATE = 1;

    final MagicAdapter adapter;

    MagicListViewAdapterWrapper(MagicAdapter adapter) {
        this.adapter = adapter;
        // Every onDataChanged from the source, including the one sent by reset, makes the list
        // view rebuild its rows from the current state and items.
        adapter.registerDataSourceObserver(new MagicDataSource.DataSourceObserverObject() {
            @Override
            public void onDataChanged(MagicDataSource dataSource) {
                notifyDataSetChanged();
            }
        });
        // The first page is asked for only when nothing has been asked yet, so a source that is
        // already loading or filled is not fetched again.
        if (adapter.getDataSource().getDataState() == MagicDataSource.DataState.NONE) {
            adapter.fetchNextPage();
        }
    }

    /**
     * True for NONE, LOADING_FIRST_PAGE, LOADING_FIRST_PAGE_FAILED and FIRST_PAGE_EMPTY.
     */
    private boolean showsState() {
        return adapter.getDataSource().getDataState() != MagicDataSource.DataState.HAS_DATA;
    }

    @Override
    public int getCount() {
        if (showsState()) {
            return 1;
        }
        // For example, 20 items with hasMore true give 21 rows, and row 20 is the loading row.
        return adapter.getItemCount() + (adapter.hasMore() ? 1 : 0);
    }

    @Override
    public Object getItem(int position) {
        // Returns null for the single state row and for the trailing loading row.
        return !showsState() && position < adapter.getItemCount() ? adapter.getItem(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        // Keeping two types lets the list recycle item views apart from state and loading views.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return !showsState() && position < adapter.getItemCount() ? TYPE_ITEM : TYPE_STATE;
    }

    @Override
    public boolean isEnabled(int position) {
        return getItemViewType(position) == TYPE_ITEM;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        switch (adapter.getDataSource().getDataState()) {
            case NONE:
            case LOADING_FIRST_PAGE:
                return adapter.createLoadingFirstPageView(parent);
            case LOADING_FIRST_PAGE_FAILED:
                return adapter.createLoadFailedView(parent);
            case FIRST_PAGE_EMPTY:
                return adapter.createEmptyView(parent);
            default:
                // Only the trailing row can reach this point, and only item views get convertView
                // back for reuse.
                if (position >= adapter.getItemCount()) {
                    return adapter.createLoadingView(parent);
                }
                return adapter.createPageView(convertView, position);
        }
    }
}
