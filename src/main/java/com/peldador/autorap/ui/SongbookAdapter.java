/*
 * Shows the songs of the store's "All Songs" section as list rows, and tracks one selected row
 * whose play and purchase buttons are shown. onActivityCreated registers for songbook sync
 * notifications and loads the list; each sync posts a rebuild of premiumStyles to the handler and
 * then calls notifyDataSetChanged. getView fills recycled rows through a Tag holder and calls
 * setSelectedRow for the row at selectedRow. setSelectedRow hides the previously shown play button
 * and remembers the new one. onActivityDestroyed must be called to unregister the same observer.
 */
package com.peldador.autorap.ui;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.peldador.android.logging.Log;
import com.peldador.android.network.managers.StoreManager;
import com.peldador.android.network.models.ListingV2;
import com.peldador.android.network.models.StoreSectionV2;
import com.peldador.android.utils.ImageUtils;
import com.peldador.android.utils.NotificationCenter;
import com.peldador.autorap.AudioPlayer;
import com.peldador.autorap.BundledContent;
import com.peldador.autorap.R;
import com.peldador.autorap.Style;
import com.peldador.autorap.utils.FontUtils;
import com.peldador.autorap.utils.TypefaceUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

public class SongbookAdapter extends BaseAdapter {

    private static final String TAG = SongbookAdapter.class.getName();
    /**
     * Play button of the most recently selected row; setSelectedRow hides it when a different
     * row's button takes over.
     */
    private TristatePlayButton mCurrentPlayPauseButton;
    private Button mCurrentPurchaseButton;

    /**
     * Position whose selected look getView restores; -1 matches no row because positions start at
     * 0.
     */
    int selectedRow = -1;

    private List<StoreSectionV2> mSectionsArrayList = new ArrayList<>();

    /**
     * While true and audio is not playing, setSelectedRow leaves the play button in whatever state
     * it already has.
     */
    boolean currentIsLoading = false;
    Observer mStylebookUpdateObserver;
    /**
     * Bound to the looper of the thread that builds the adapter, so list rebuilds and
     * notifyDataSetChanged run there.
     */
    Handler mHandler = new Handler();

    /**
     * View holder kept with setTag, so recycled rows skip the findViewById lookups.
     */
    private class Tag {
        ImageView albumArt;
        TextView styleFree;
        TextView styleTitle;
        TextView styleArtist;
        TristatePlayButton playPauseButton;
        Button purchaseButton;
    }

    Context _context;
    Typeface titleFont;
    Typeface artistFont;
    /**
     * Backing data for getCount and getItem, refilled on every updateListings.
     */
    List<Style> premiumStyles;

    public SongbookAdapter(Context context) {
        super();
        this._context = context;
        titleFont  = FontUtils.getRegularFont();
        artistFont = FontUtils.getItalicFont();

    premiumStyles = new ArrayList<>();
    }

    // This is called when our UI is created
    public void onActivityCreated() {

        // Every event posted under this name arrives here; only the "SONGBOOK_SYNCED_ACTION" value
        // of the ACTION key triggers a rebuild.
        mStylebookUpdateObserver = new Observer() {
            @Override
            public void update(final Observable observable, Object data) {
                Map<String, Object> dataMap = (Map<String, Object>) data;
                String action = (String) dataMap.get("ACTION");
                if ("SONGBOOK_SYNCED_ACTION".equals(action)) {
                    Log.i(TAG, "Songbook sync completed");
                    updateListings();
                }
            }
        };
        NotificationCenter.getInstance().addObserver("SONGBOOK_UPDATED_EVENT", mStylebookUpdateObserver);

        // Initial load, so the list is filled without waiting for a sync event.
        updateListings();
    }

    // When the UI is about to be destroyed
    public void onActivityDestroyed() {
        // Removes the same observer instance registered in onActivityCreated.
        NotificationCenter.getInstance().removeObserver("SONGBOOK_UPDATED_EVENT", mStylebookUpdateObserver);
    }

    private void updateListings() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.i("Snapshot", "updateListings...");

                // Cleared before refilling so that repeated syncs don't append duplicate rows.
                premiumStyles.clear();
                mSectionsArrayList.clear();

                // Rebuild the style list from the "All Songs" store section.
                mSectionsArrayList = StoreManager.getInstance().getSections();
                for (StoreSectionV2 styleListings : mSectionsArrayList) {

                    // If no section has this name the list stays empty and getCount returns 0; if
                    // several match, their listings are appended in section order.
                    if (styleListings.displayName.equals("All Songs")) {
                        for (ListingV2 listing : styleListings.listings)
                            premiumStyles.add(new Style(listing));
                    }
                }

                // Show the changes on the ui table view
                notifyDataSetChanged();
            }
        });
    }

    // total number of rows
    @Override
    public int getCount() {
        return premiumStyles != null ? premiumStyles.size() : 0;
    }

    @Override
    public Style getItem(int position) {
        // Out-of-range positions yield null, e.g. with 3 styles position 3 returns null.
        if (premiumStyles != null && position >= 0 && position < premiumStyles.size())
            return premiumStyles.get(position);
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so the same id can refer to a different song after a
        // rebuild.
        return position;
    }

    public void reload() {
        notifyDataSetChanged();
    }

    public void setCurrentPlayPauseButton(TristatePlayButton button) {
        mCurrentPlayPauseButton = button;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View rowView = convertView;
        Tag tag;
        Style style = getItem(position);

        // A new row is inflated and its holder built only when there is no recycled view to reuse.
        if (rowView == null) {
                LayoutInflater inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                rowView = inflater.inflate(R.layout.song_row, parent, false);

                tag = new Tag();
                tag.albumArt          = (ImageView)  rowView.findViewById(R.id.styleRowAlbumArt);
                tag.styleFree         = (TextView)   rowView.findViewById(R.id.style_free);
                tag.styleTitle        = (TextView)   rowView.findViewById(R.id.styleTitle);
                tag.styleArtist       = (TextView)   rowView.findViewById(R.id.styleArtist);
                tag.playPauseButton   = (TristatePlayButton) rowView.findViewById(R.id.tristatePlayButton);
                tag.purchaseButton    = (Button)     rowView.findViewById(R.id.styleRowPurchaseButton);
                rowView.setTag(tag);
        } else {
            tag = (Tag) rowView.getTag();
        }

        // Logic to decide what art to show: bundled styles use a drawable shipped with the app,
        // the cover art is then loaded from its URL.
        //------------------------------------------------------------------------------------------

        String productUid = getItem(position).getListing().productId;

        // Starts from the blank cover; a bundled product id replaces it only when a drawable with
        // that exact name exists, because getIdentifier returns 0 when none is found.
        int albumResId = R.drawable.album_blank;
        if (BundledContent.bundledKeys.contains(productUid)) {
            int id = _context.getResources().getIdentifier(productUid, "drawable", _context.getPackageName());
            if (id != 0) {
                albumResId = id;
                tag.albumArt.setImageDrawable(_context.getResources().getDrawable(id));
            }
        }

        // Also on listings with no icon set the app will use a default icon as follows:
        ImageUtils.loadImage(getItem(position).getListing().song.googleCoverArtUrl, tag.albumArt, albumResId);

        // FREE OF CHARGE
        tag.styleFree.setTypeface(TypefaceUtils.getGothamMediumFont(_context));
        // Both branches set visibility because a recycled row keeps whatever the previous song
        // left.
        if (style.isFreeOfCharge()) {
            tag.styleFree.setVisibility(View.VISIBLE);
        } else {
            tag.styleFree.setVisibility(View.GONE);
        }
        // TITLE
        tag.styleTitle.setTypeface(TypefaceUtils.getGothamBoldFont(_context));
        tag.styleTitle.setText(style.getTitle());

        // ARTIST
        tag.styleArtist.setTypeface(TypefaceUtils.getGothamBookFont(_context));
        tag.styleArtist.setText(style.getArtistName());

        // PLAY
        tag.playPauseButton.setVisibility(View.INVISIBLE);

        // Restore the state of this row depending if was selected before ...
        if (position == selectedRow) {
            // Only the row at selectedRow is shown as selected; other rows hide the purchase
            // button, which a recycled selected row may still show.
            setSelectedRow(rowView);
        } else {
            tag.purchaseButton.setVisibility(View.INVISIBLE);
        }

        return rowView;
    }

    public TristatePlayButton getCurrentPlayPauseButton() {
        return mCurrentPlayPauseButton;
    }

    /**
     * Requires a row built by getView, since the Tag holder is read from it; selectedRow itself is
     * not changed here.
     */
    public void setSelectedRow(View row) {
        Tag tag = (Tag) row.getTag();
        mCurrentPurchaseButton = tag.purchaseButton;

        TristatePlayButton prevPlayButton = getCurrentPlayPauseButton();
        // Compared by reference, so a recycled view reselected for the same button is not hidden.
        if ((prevPlayButton != null) && (tag.playPauseButton != prevPlayButton)) {
           prevPlayButton.setVisibility(View.GONE);
        }

        TristatePlayButton playPauseButton = (TristatePlayButton) row.findViewById(R.id.tristatePlayButton);
        // Playing gives PAUSE; not playing and not loading gives PLAY; not playing while loading
        // keeps the current state.
        if (AudioPlayer.isPlaying()) {
            playPauseButton.setState(TristatePlayButton.State.PAUSE);
        } else {
            if (!currentIsLoading) {
                playPauseButton.setState(TristatePlayButton.State.PLAY);
            }
        }
        playPauseButton.setVisibility(View.VISIBLE);
        // Remembered so that the next selection can hide this button.
        setCurrentPlayPauseButton(playPauseButton);

        // Show the action button for purchases ...
        mCurrentPurchaseButton.setVisibility(View.VISIBLE);
        // The purchase button of the selected row is shown and given its font each time a row is
        // selected.
        mCurrentPurchaseButton.setTypeface(TypefaceUtils.getGothamBlackFont(_context));
    }
}
