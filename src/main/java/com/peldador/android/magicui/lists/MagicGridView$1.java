/*
 * Observer that shows data-source refresh progress on the owning grid's pull-to-refresh spinner:
 * it turns the spinner on when a refresh starts and off when it finishes, and does nothing while
 * the grid has no swipe layout.
 */
package com.peldador.android.magicui.lists;

import com.peldador.android.magicui.lists.adapters.MagicDataSource;

class MagicGridView$1 extends MagicDataSource.DataSourceObserverObject {

    MagicGridView gridView;

    MagicGridView$1(MagicGridView gridView) {
        this.gridView = gridView;
    }

    @Override
    public void onDataRefreshStarted(MagicDataSource dataSource) {
        if (gridView.swipeRefreshLayout != null) {
            gridView.swipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void onDataRefreshFinished(MagicDataSource dataSource) {
        if (gridView.swipeRefreshLayout != null) {
            gridView.swipeRefreshLayout.setRefreshing(false);
        }
    }
}
