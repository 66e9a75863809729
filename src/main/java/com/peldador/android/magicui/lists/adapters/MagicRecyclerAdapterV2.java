package com.peldador.android.magicui.lists.adapters;

import androidx.recyclerview.widget.RecyclerView;

public abstract class MagicRecyclerAdapterV2<I, VH extends MagicRecyclerAdapterV2.ViewHolder<I>> extends RecyclerView.Adapter<VH> implements MagicDataSource.DataSourceObserver {

    /**
     * Static nested class, so unlike the inner holders of the older adapters it keeps no reference
     * to an adapter.
     */
    public static abstract class ViewHolder<I> extends RecyclerView.ViewHolder {
        protected ViewHolder() { super(null); }
    }

    /**
     * Listener for data fetch and refresh events
     */
    public interface DataListener {
        /**
         * Called before a data fetch
         */
        void onFetchStarted(boolean isInitial);

        /**
         * Called when a data fetch is complete
         */
        void onFetchFinished(boolean hasErrors);

        /**
         * Called before a refresh
         */
        void onRefreshStarted();

        /**
         * Called when a refresh is complete
         */
        void onRefreshFinished();
    }

    /**
     * Empty implementation of all DataListener methods
     */
    public static class DataListenerAdapter implements DataListener {
        /**
         * Every callback is a no-op, so a subclass overrides only the events it needs.
         */
        @Override
        public void onFetchStarted(boolean isInitial) {}

        @Override
        public void onFetchFinished(boolean hasErrors) {}

        @Override
        public void onRefreshStarted() {}

        @Override
        public void onRefreshFinished() {}
    }
}
