/*
 * Holds and binds one song row of a songbook list. The constructor looks up and styles the row's
 * views, and bind attaches click handlers that forward to the Interaction callbacks, fills in art
 * and text, and subscribes the row to the view model's playback state. A row counts as current
 * when its position and the holder's account id match the view model's selected position and
 * category id. That check decides whether the play button shows, how playback state maps onto it
 * and whether bindDownloadStatus reveals the purchase button and requests a preview.
 */
package com.peldador.autorap.songbook;

import android.content.Context;
import android.content.res.Resources;
import android.support.v4.media.session.PlaybackStateCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.peldador.android.network.models.ArrangementVersionLite;
import com.peldador.android.utils.ImageUtils;
import com.peldador.autorap.BundledContent;
import com.peldador.autorap.PreferencesHelper;
import com.peldador.autorap.R;
import com.peldador.autorap.ui.TristatePlayButton;
import com.peldador.autorap.utils.TypefaceUtils;

public class MediaHolder extends RecyclerView.ViewHolder {
    private TristatePlayButton playButton;
    private TextView artistView;
    private TextView titleView;

    private ImageView albumArt;
    private TextView freeLabel;

    private final Resources resources;
    private final Context context;

    private final Interaction interaction;
    private Button purchaseButton;
    private final SongbookViewModel viewModel;
    /**
     * Observer registered by the latest bind, kept so the next bind can remove it first; otherwise
     * a recycled row would go on updating with its old position.
     */
    private Observer<PlaybackStateCompat> playbackObserver;

    public interface Interaction {
        void onClick(TristatePlayButton playButton, ArrangementVersionLite currentSong, int position);

        void onSelectClick(TristatePlayButton playButton, ArrangementVersionLite currentSong, int position);

        void onControlClick(TristatePlayButton playButton, ArrangementVersionLite currentSong, int position);

        void playPreview(TristatePlayButton playButton, ArrangementVersionLite currentSong);
    }

    /**
     * Compared with the view model's selected category id in isCurrent and passed to saveSelection
     * in search mode.
     */
    private long accountId;
    private boolean isSearchMode;

    public MediaHolder(Context context, SongbookViewModel viewModel, Interaction interaction, View itemView, long accountId, boolean isSearchMode)
    {
        super(itemView);

        this.context = context;
        this.viewModel = viewModel;
        this.interaction = interaction;
        this.accountId = accountId;
        this.isSearchMode = isSearchMode;

        resources = context.getResources();

        albumArt = itemView.findViewById(R.id.styleRowAlbumArt);
        freeLabel = itemView.findViewById(R.id.style_free);

        titleView = itemView.findViewById(R.id.styleTitle);
        artistView = itemView.findViewById(R.id.styleArtist);

        playButton = itemView.findViewById(R.id.tristatePlayButton);
        purchaseButton = itemView.findViewById(R.id.styleRowPurchaseButton);

        titleView.setTypeface(TypefaceUtils.getGothamBoldFont(context));
        artistView.setTypeface(TypefaceUtils.getGothamBookFont(context));
        freeLabel.setTypeface(TypefaceUtils.getGothamMediumFont(context));

        // Starts in WAIT until the first playback update maps it to PLAY or PAUSE.
        playButton.setState(TristatePlayButton.State.WAIT);
    }

    private void onRowClick(ArrangementVersionLite currentSong, int position, View view)
    {
        interaction.onClick(playButton, currentSong, position);
    }

    private void onPlayButtonClick(ArrangementVersionLite currentSong, int position, View view)
    {
        interaction.onControlClick(playButton, currentSong, position);
    }

    /**
     * In search mode the selection is saved to the view model before the Interaction is told of
     * the click.
     */
    private void onPurchaseClick(ArrangementVersionLite currentSong, int position, View view)
    {
        if(isSearchMode)
        {
            viewModel.saveSelection(accountId, currentSong, position);
        }

        interaction.onSelectClick(playButton, currentSong, position);
    }

    public final void bind(ArrangementVersionLite song, int position)
    {
        // Listeners are replaced on every bind so that a reused holder reports the song and
        // position it now shows.
        itemView.setOnClickListener((view) -> onRowClick(song, position, view));
        playButton.setOnClickListener((view) -> onPlayButtonClick(song, position, view));
        purchaseButton.setOnClickListener((view) -> onPurchaseClick(song, position, view));

        String arrangementKey = song.key;

        // The current row stores its arrangement key in preferences; other rows hide both buttons.
        if (isCurrent(position))
        {
            PreferencesHelper.setCurrentArrKey(arrangementKey, context);
            playButton.setVisibility(View.VISIBLE);
        }
        else
        {
            playButton.setVisibility(View.GONE);
            purchaseButton.setVisibility(View.GONE);
        }

        // Show purchase button if comes from search.
        if(isSearchMode)
        {
            // This runs after the branch above, so in search mode the purchase button shows even
            // on rows that are not current.
            purchaseButton.setVisibility(View.VISIBLE);
        }

        if (playbackObserver != null)
        {
            viewModel.getPlaybackState().removeObserver(playbackObserver);
        }
        playbackObserver = state -> updatePlayState(position, state);
        // Context must be a LifecycleOwner, such as an activity, or this cast throws; LiveData
        // hands a newly active observer the latest state, so the button syncs at once.
        viewModel.getPlaybackState().observe((LifecycleOwner) context, playbackObserver);

        int drawable = R.drawable.album_blank;
        // getIdentifier returns 0 when no drawable has that name, so bundled art is used only when
        // the key is bundled and a matching resource exists; otherwise album_blank stays.
        if(BundledContent.bundledKeys.contains(arrangementKey) &&
                resources.getIdentifier(arrangementKey, "drawable", context.getPackageName()) != 0)
        {
            drawable = resources.getIdentifier(arrangementKey, "drawable", context.getPackageName());
            albumArt.setImageDrawable(resources.getDrawable(drawable));
        }

        // The chosen drawable, bundled art or album_blank, is passed along with the cover URL.
        ImageUtils.loadImage(song.coverUrl, albumArt, drawable, false, 0);
        titleView.setText(song.getTitle());
        artistView.setText(song.artist);

    }

    private void updatePlayState(int position, PlaybackStateCompat state)
    {
        // Sync the playback state with the control
        TristatePlayButton.State targetState;

        // Controller is only for the selected song. If the position is that of the selected, then
        // map its state. Otherwise, the state is idle.
        if (isCurrent(position))
        {
            // Depending on the playback state, we either show Play or Pause
            // Stopped/Paused should be play, anything other than playing waits
            switch (state.getState())
            {
            case PlaybackStateCompat.STATE_PLAYING:
                targetState = TristatePlayButton.State.PAUSE;
                break;

            case PlaybackStateCompat.STATE_STOPPED:
            case PlaybackStateCompat.STATE_PAUSED:
                targetState = TristatePlayButton.State.PLAY;
                break;

            default:
                targetState = TristatePlayButton.State.WAIT;
                break;
            }
            playButton.setVisibility(View.VISIBLE);
        }
        else
        {
            playButton.setVisibility(View.GONE);
            // Rows that are not current are reset to PLAY while hidden, so they show PLAY if they
            // later become current before a new playback update arrives.
            targetState = TristatePlayButton.State.PLAY;
        }

        // Only a changed state is pushed to the button, so repeated updates with the same state
        // leave it untouched.
        if (targetState != playButton.getState())
        {
            playButton.setState(targetState);
        }
    }

    private boolean isCurrent(int position)
    {
        // Both selected values must be set before rows bind, since the comparisons unbox them.
        // Example: selected position 3 and category 42 make only position 3 in a holder with
        // accountId 42 current.
        Integer selectedPosition = viewModel.getSelectedPosition().getValue();
        Long selectedCategoryId = viewModel.getSelectedCategoryId().getValue();
        boolean isSelected =  selectedPosition == position && selectedCategoryId == accountId;
        return isSelected;
    }

    public final void bindDownloadStatus(SongbookViewModel.DownloadStatus downloadStatus, ArrangementVersionLite currentSong, int position)
    {
        // Any status other than OK, or a row that is not current, hides the purchase button
        // instead.
        if(isCurrent(position) && SongbookViewModel.DownloadStatus.OK == downloadStatus)
        {
            purchaseButton.setVisibility(View.VISIBLE);
            interaction.playPreview(playButton, currentSong);
        }
        else
        {
            purchaseButton.setVisibility(View.GONE);
        }
    }
}
