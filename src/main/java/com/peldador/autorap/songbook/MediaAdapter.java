/*
 * Lists the songs of one category, or search results, as rows backed by a paged list, and turns
 * row taps into media-session commands. Paged lists go through submitList into an
 * AsyncPagedListDiffer, which diffs them and notifies this adapter; those notifications also reach
 * the observer given to the constructor. MediaHolder rows call back into onClick, onControlClick,
 * onSelectClick and playPreview. These read the MediaControllerCompat from SongbookViewModel,
 * record the selection there, start downloads and set or clear Crm muting around playback. A
 * finished download is pushed back to its row as a DownloadStatus payload, so only that part is
 * rebound.
 */
package com.peldador.autorap.songbook;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v4.media.session.MediaControllerCompat;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.paging.AsyncPagedListDiffer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.peldador.android.crm.Crm;
import com.peldador.android.logging.Analytics;
import com.peldador.android.network.models.ArrangementVersionLite;
import com.peldador.autorap.NdkSoundManager;
import com.peldador.autorap.R;
import com.peldador.autorap.ui.TristatePlayButton;
import com.peldador.autorap.utils.AutoRapAnalytics;
import com.peldador.autorap.utils.TypefaceUtils;

import java.util.List;

/**
 * Adapter for displaying media (songs) in recyclerview
 */
public class MediaAdapter extends RecyclerView.Adapter implements MediaHolder.Interaction {

    private static final String TAG = MediaAdapter.class.getName();

    private AsyncPagedListDiffer<ArrangementVersionLite> differ;
    /**
     * Rows count as the same song when their keys match. Their content is unchanged only when
     * equals holds and the titles also match, so a title change on its own rebinds the row.
     */
    private static DiffUtil.ItemCallback<ArrangementVersionLite> DIFF_CALLBACK = new DiffUtil.ItemCallback<ArrangementVersionLite>() {

        @Override
        public final boolean areItemsTheSame(ArrangementVersionLite oldItem, ArrangementVersionLite newItem) {
            return oldItem.key.equals(newItem.key);
        }

        @Override
        public final boolean areContentsTheSame(ArrangementVersionLite oldItem, ArrangementVersionLite newItem) {
            return oldItem.equals(newItem) && oldItem.getTitle().equals(newItem.getTitle());
        }
    };

    private boolean isSearch;
    private long categoryId;
    private final Context context;
    private final SongbookViewModel viewModel;
    private Typeface lightTypeface;
    private Typeface boldTypeface;

    /**
     * Stays true until the first play click that starts playback, so that click skips the unmute
     * that later clicks do before muting.
     */
    private boolean firstPlay = true;

    public MediaAdapter(Context context,SongbookViewModel viewModel, RecyclerView.AdapterDataObserver listener,
                        long categoryId, boolean isSearch) {
        this.context = context;
        this.viewModel = viewModel;
        this.categoryId = categoryId;
        this.isSearch = isSearch;
        differ = new AsyncPagedListDiffer<>(this, DIFF_CALLBACK);
        boldTypeface = TypefaceUtils.getGothamBoldFont(context);
        lightTypeface  = com.peldador.android.utils.TypefaceUtils.getGothamLight(context);
        // The observer sees every update the differ dispatches to this adapter, including the ones
        // caused by submitList.
        registerAdapterDataObserver(listener);
    }

    @Override
    public final int getItemCount() {
        return differ.getItemCount();
    }

    public final void submitList(PagedList<ArrangementVersionLite> pagedList) {
        differ.submitList(pagedList);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((MediaHolder)holder).bind(differ.getItem(position), position);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List payloads) {
        MediaHolder mediaHolder = (MediaHolder)holder;

        // Only the first payload is checked. A DownloadStatus there rebinds just the download
        // state through bindDownloadStatus; anything else goes to the superclass, which ends in
        // the full bind above.
        if (!payloads.isEmpty() && payloads.get(0) instanceof SongbookViewModel.DownloadStatus)
            mediaHolder.bindDownloadStatus((SongbookViewModel.DownloadStatus) payloads.get(0), differ.getItem(position), position);
        else
            super.onBindViewHolder(mediaHolder, position, payloads);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        View view;
        if(isSearch) {
            view = LayoutInflater.from(context).inflate(R.layout.search_beats_item_row, parent, false);
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.song_row, parent, false);
        }
        return new MediaHolder(context, viewModel, this, view, categoryId, isSearch);
    }

    @Override
    public void onClick(TristatePlayButton button, ArrangementVersionLite model, int position) {
        MediaControllerCompat mediaController = viewModel.getMediaController().getValue();
        if (mediaController == null)
            return;
        if(isSearch) {
            AutoRapAnalytics.logSearchResultClick(Analytics.SearchTarget.SONG, Analytics.SearchResultClkContext.PREVIEW, null, position, model.key, null, differ.getItemCount());
        }
        // Special check here, if the current index is already playing our request, then do nothing
        int playPos = viewModel.getSelectedPosition().getValue();
        long playCategory = viewModel.getSelectedCategoryId().getValue();
        // Only a tap on the same position in this same category counts as already playing. For
        // example, tapping position 3 while the view model holds position 3 of another category id
        // still starts playback.
        boolean alreadyPlaying = playPos == position && playCategory == categoryId;
        if (!alreadyPlaying) {
            if (!firstPlay)
                Crm.INSTANCE.unmute();

            firstPlay = false;

            // Have to pause first to prevent bug where session gets messed up
            mediaController.getTransportControls().pause();
            // The order is: the selection is saved, the session is told to wait, Crm is muted, and
            // then the song request starts. Success calls onDownloadComplete for this position,
            // and failure sends command_error and unmutes.
            viewModel.saveSelection(categoryId, model, position);
            mediaController.sendCommand("command_wait", null, null);
            Crm.INSTANCE.mute();
            viewModel.onSongClick(model, () -> onDownloadComplete(position), () -> reportError(mediaController));

            // Update the current arrangement in the NDK
            NdkSoundManager.getInstance().setCurrentSong(model.arrangementVersion);
        }
    }

    private void onDownloadComplete(int position) {
        // Passing the status as a payload sends the rebind through the payload overload of
        // onBindViewHolder, which calls bindDownloadStatus instead of a full bind.
        notifyItemChanged(position, SongbookViewModel.DownloadStatus.OK);
    }

    private static void reportError(MediaControllerCompat mediaController) {
        // Something went wrong. Revert to ready state
        mediaController.sendCommand("command_error", null, null);
        Crm.INSTANCE.unmute();
    }

    @Override
    public void onControlClick(TristatePlayButton button, ArrangementVersionLite model, int position) {
        MediaControllerCompat mediaController = viewModel.getMediaController().getValue();
        // Without a controller or a playback state there is nothing to toggle, so the tap is
        // ignored.
        if (mediaController == null || mediaController.getPlaybackState() == null) {
            return;
        }
        int state = mediaController.getPlaybackState().getState();
        // Muting follows playback: pausing clears the mute and resuming sets it again. Any other
        // state, such as an error, resets the session instead.
        if (state == PlaybackStateCompat.STATE_PLAYING) {
            Crm.INSTANCE.unmute();
            mediaController.getTransportControls().pause();
        } else if (state == PlaybackStateCompat.STATE_PAUSED || state == PlaybackStateCompat.STATE_STOPPED) {
            Crm.INSTANCE.mute();
            mediaController.getTransportControls().play();
        } else {
            // Playback error state, press resets back to inactive state
            mediaController.sendCommand("command_reset", null, null);
        }
    }

    @Override
    public void onSelectClick(TristatePlayButton button, ArrangementVersionLite model, int position) {
        MediaControllerCompat mediaController = viewModel.getMediaController().getValue();
        if (mediaController != null) {
            // Unmute is called only if playback was running. With no controller, mute is called,
            // and mute is then called again in every case before the download starts.
            if (mediaController.getPlaybackState() != null && mediaController.getPlaybackState().getState() == PlaybackStateCompat.STATE_PLAYING)
                Crm.INSTANCE.unmute();
            mediaController.getTransportControls().pause();
        } else {
            Crm.INSTANCE.mute();
        }
        Crm.INSTANCE.mute();
        if(isSearch) {
            AutoRapAnalytics.logSearchResultClick(Analytics.SearchTarget.SONG, Analytics.SearchResultClkContext.REGULAR, null, position, model.key, null, differ.getItemCount());
        }
        if (mediaController != null) {
            mediaController.sendCommand("command_wait", null, null);
        }
        // Each tap adds a new observer to the LiveData returned by downloadSong. The observer is
        // tied to the context's lifecycle, so it stays until that lifecycle is destroyed.
        viewModel.downloadSong(model).observe((LifecycleOwner) context, status -> {
            onDownloadStatus(model, mediaController, status);
        });
    }

    private void onDownloadStatus(ArrangementVersionLite model, MediaControllerCompat mediaController, SongbookViewModel.DownloadStatus status) {
        // On OK, the native layer gets the song and a purchase is requested. On ERROR, the session
        // gets command_error. Any other status only reaches the final unmute, which runs for every
        // status.
        if (SongbookViewModel.DownloadStatus.OK == status) {
            // When the download completes make sure to tell the native layer about the download so it can download blocks if
            // they have already been downloaded.
            NdkSoundManager.getInstance().setCurrentSong(model.arrangementVersion);
            viewModel.requestSongPurchase(model);
            if (isSearch) {
                Crm.INSTANCE.mute();
            }
        } else if (SongbookViewModel.DownloadStatus.ERROR == status) {
            // Something went wrong. Revert to ready state
            if (mediaController != null) {
                mediaController.sendCommand("command_error", null, null);
            }
        }
        Crm.INSTANCE.unmute();
    }

    @Override
    public void playPreview(TristatePlayButton button, ArrangementVersionLite model) {
        // Unlike onClick, this saves no selection and starts no download; it only tells the
        // session to play whatever it already holds.
        MediaControllerCompat mediaController = viewModel.getMediaController().getValue();
        if (mediaController == null)
            return;
        mediaController.getTransportControls().play();
    }
}
