/*
 * Declares an abstract RecyclerView adapter typed to its own inner view holder, but unlike
 * MagicRecyclerAdapter it implements no data-source observer.
 */
package com.peldador.android.magicui.lists.adapters;

import androidx.recyclerview.widget.RecyclerView;

abstract public class MagicRecyclerAdapterWithoutPagination extends RecyclerView.Adapter<MagicRecyclerAdapterWithoutPagination.CampfireRecyclerViewHolder> {

    public class CampfireRecyclerViewHolder extends RecyclerView.ViewHolder {
        protected CampfireRecyclerViewHolder() {
            super(null);
        }
    }
}
