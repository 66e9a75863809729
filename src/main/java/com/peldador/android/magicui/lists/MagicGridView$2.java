/*
 * Swipe-to-refresh listener that asks the owning grid's adapter to refresh, doing nothing while
 * the grid has no adapter.
 */
package com.peldador.android.magicui.lists;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

class MagicGridView$2 implements SwipeRefreshLayout.OnRefreshListener {

    MagicGridView gridView;

    @Override
    public void onRefresh() {
        if (gridView.adapter != null) {
            gridView.adapter.refresh();
        }
    }
}
