/*
 * Shows one row per songbook category, and each row holds its own nested song list.
 * onCreateViewHolder picks the layout by view type, then onBindViewHolder hands the category to a
 * PageHolder. The PageHolder builds a fresh MediaAdapter, wires it to that category's paged songs
 * from SongbookViewModel, and feeds each new PagedList into it. Holders also watch the view
 * model's selected category id, so their song rows are redrawn when the selection moves to another
 * category. The Context passed in is cast to LifecycleOwner for every observer, so it has to be
 * one.
 */
package com.peldador.autorap.songbook;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldador.android.network.managers.SongbookManager;
import com.peldador.autorap.R;

import java.util.List;

/**
 * non-paging based version of RecyclerView.Adapter
 *
 */
public class CategoryAdapter extends RecyclerView.Adapter {

    private static final String TAG = CategoryAdapter.class.getName();

    public static class PageHolder extends RecyclerView.ViewHolder {
        private MediaAdapter mediaAdapter;
        private RecyclerView recyclerView;
        private Context context;
        private SongbookViewModel viewModel;
        private SongbookManager.Category category;
        private LiveData categorySongs;
        /**
         * One observer instance is kept so that bind can detach exactly this observer from the
         * previous category's LiveData when the holder is reused.
         */
        private final Observer<PagedList> songsObserver = this::submitList;

        public PageHolder(Context context, SongbookViewModel viewModel, View view) {
            super(view);

            this.context = context;
            this.viewModel = viewModel;

            recyclerView = view.findViewById(R.id.media_list);
            // This is registered once per created holder and tied to the context's lifecycle
            // rather than to binding, so it keeps firing for whichever category the holder shows
            // at the time.
            viewModel.getSelectedCategoryId().observe((LifecycleOwner) context, this::onCategoryIdChanged);
        }

        private void onCategoryIdChanged(Long categoryId) {
            // This only reacts when a category is bound and the newly selected id differs from it;
            // all of that category's rows are then rebound against the new selection.
            if (category != null && categoryId != category.id) {
                if (mediaAdapter != null) {
                    // Clear the list
                    mediaAdapter.notifyDataSetChanged();
                }
            }
        }

        public final void bind(SongbookManager.Category category) {
            this.category = category;

            // Load-state checks run on full changes, inserts and removals, which covers the first
            // page arriving and later pages being appended; item-changed and item-moved events do
            // not trigger them.
            RecyclerView.AdapterDataObserver listener = new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    onLoadStateChanged(category);
                }

                @Override
                public void onItemRangeInserted(int positionStart, int itemCount) {
                    onLoadStateChanged(category);
                }

                @Override
                public void onItemRangeRemoved(int positionStart, int itemCount) {
                    onLoadStateChanged(category);
                }
            };
            // A new MediaAdapter is made on every bind, so a reused holder never shows rows diffed
            // against its previous category's songs.
            mediaAdapter = new MediaAdapter(context, viewModel, listener, category.id, false);
            recyclerView.setAdapter(mediaAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(context));
            // The old LiveData is detached first; otherwise lists for the previous category would
            // keep arriving and replace this category's songs.
            if (categorySongs != null) {
                categorySongs.removeObserver(songsObserver);
            }
            categorySongs = viewModel.getCategorySongs(category.id);
            categorySongs.observe((LifecycleOwner) context, songsObserver);

        }

        private void onLoadStateChanged(SongbookManager.Category category) {
            // Only id 9990 gets the category_owned layout in onCreateViewHolder, which holds
            // songs_owned_title and last_recorded_view, so the early return keeps these lookups to
            // that layout.
            if (category.id != 9990)
                return;
            if (mediaAdapter == null)
                return;
            // With one or more songs, the list and its title are shown; with zero songs,
            // last_recorded_view takes their place. INVISIBLE keeps the hidden views' space in the
            // layout.
            if (mediaAdapter.getItemCount() > 0) {
                itemView.findViewById(R.id.media_list).setVisibility(View.VISIBLE);
                itemView.findViewById(R.id.songs_owned_title).setVisibility(View.VISIBLE);
                itemView.findViewById(R.id.last_recorded_view).setVisibility(View.INVISIBLE);
            } else {
                itemView.findViewById(R.id.media_list).setVisibility(View.INVISIBLE);
                itemView.findViewById(R.id.songs_owned_title).setVisibility(View.INVISIBLE);
                itemView.findViewById(R.id.last_recorded_view).setVisibility(View.VISIBLE);
            }
        }

        private void submitList(PagedList pagedList) {
            mediaAdapter.submitList(pagedList);
        }
    }

    private List<SongbookManager.Category> categories;
    private final Context context;
    private final SongbookViewModel viewModel;

    public CategoryAdapter(Context context, SongbookViewModel viewModel, List<SongbookManager.Category> categories) {
        this.context = context;
        this.viewModel = viewModel;
        this.categories = categories;
    }

    @Override
    public final int getItemViewType(int position) {
        final int itemViewType;
        // Type 1 for id 9990 selects the category_owned layout, and every other id gets type 0 and
        // the plain category layout.
        if (categories.get(position).id==9990)
            itemViewType = 1;
        else
            itemViewType = 0;
        return itemViewType;
    }

    @Override
    public final int getItemCount() {
        return categories.size();
    }

    /**
     * Replaces the whole list and rebinds every row without diffing.
     */
    public final void setCategories(List<SongbookManager.Category> categories) {
        this.categories = categories;
        notifyDataSetChanged();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PageHolder)holder).bind(categories.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if(viewType==1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_owned, parent, false);
        }
        else {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category, parent, false);
        }
        return new PageHolder(context, viewModel, view);
    }


}
