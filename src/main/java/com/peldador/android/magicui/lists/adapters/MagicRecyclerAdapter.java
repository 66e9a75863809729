/*
 * Declares an abstract RecyclerView adapter whose view holder is its own inner class, and which
 * also observes a MagicDataSource through DataSourceObserver.
 */
package com.peldador.android.magicui.lists.adapters;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MagicRecyclerAdapter extends RecyclerView.Adapter<MagicRecyclerAdapter.CampfireRecyclerViewHolder> implements MagicDataSource.DataSourceObserver {
    private static final String TAG = MagicRecyclerAdapter.class.getName();

    public class CampfireRecyclerViewHolder extends RecyclerView.ViewHolder {
        protected CampfireRecyclerViewHolder() {
            super(null);
        }
    }
}
