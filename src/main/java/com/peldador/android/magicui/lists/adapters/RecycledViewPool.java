/*
 * Keeps a small pool of detached Views for reuse, stored per view type in a SparseArray, though
 * both methods hard-code type 1, so all views share one list. putRecycledView creates that list on
 * first use with a cap of 5, calls recycleView on views implementing RecyclableView, and then adds
 * them. getRecycledView removes and returns the most recently added view, or returns null when the
 * list is missing or empty.
 */
package com.peldador.android.magicui.lists.adapters;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;

public class RecycledViewPool {
    public interface RecyclableView {
        void recycleView();
    }

    private SparseArray<ArrayList<View>> scrapViews = new SparseArray<>();
    private SparseIntArray maxScrapSizes = new SparseIntArray();
    private int count = 0;

    final public View getRecycledView() {
        int viewType = 1;
        final ArrayList<View> scrapHeap = scrapViews.get(viewType);
        if (scrapHeap != null && !scrapHeap.isEmpty()) {
            final int index = scrapHeap.size() - 1;
            final View scrap = scrapHeap.get(index);
            scrapHeap.remove(index);
            return scrap;
        }
        return null;
    }

    final public void putRecycledView(View view) {
        int viewType = 1;
        ArrayList<View> scrapHeap = scrapViews.get(viewType);
        if (scrapHeap == null) {
            scrapHeap = new ArrayList<View>();
            scrapViews.put(viewType, scrapHeap);
            if (maxScrapSizes.indexOfKey(viewType) < 0) {
                maxScrapSizes.put(viewType, 5);
            }
        }

        // Once 5 views are held, the incoming view is dropped without being recycled.
        if (maxScrapSizes.get(viewType) <= scrapHeap.size()) return;

        if (view instanceof RecyclableView) {
            final RecyclableView recyclableView = (RecyclableView) view;
            recyclableView.recycleView();
        }
        scrapHeap.add(view);
    }
}
