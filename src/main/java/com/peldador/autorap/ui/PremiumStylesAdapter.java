/*
 * Feeds a list view with styles built from the store listings of every section whose display name
 * is "All Songs", and tracks one selected row. The owner calls onActivityCreated to subscribe to
 * songbook update notifications and load the first list, and onActivityDestroyed to unsubscribe.
 * Each "SONGBOOK_SYNCED_ACTION" update rebuilds the list on the handler's thread and tells the
 * list view to redraw. getView fills each row with art, title and artist, and passes the row at
 * selectedRow to setSelectedRow, which hides the previous selection's buttons and remembers the
 * new row's play/pause and purchase buttons.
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
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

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

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

/**
 * Adapter listing the premium styles from the "All Songs" store section.
 */
public class PremiumStylesAdapter extends BaseAdapter {

	Context	_context;
    List<Style> premiumStyles;

	protected ProgressBar mCurrentProgressBar;
	ToggleButton mCurrentPlayPauseButton;
	/**
	 * Position of the highlighted row, or -1 for none; getView compares each position against it.
	 */
	int selectedRow = -1;
    /**
     * Purchase button of the row last passed to setSelectedRow, kept so the next selection can
     * hide it.
     */
    private Button mCurrentPurchaseButton;

	/**
	 * Sections last fetched from StoreManager; replaced as a whole on each rebuild.
	 */
	private List<StoreSectionV2> mSectionsArrayList = new ArrayList<StoreSectionV2>();

    Typeface titleFont;
    Typeface artistFont;
    /**
     * A Handler built without arguments binds to the looper of the constructing thread, so the
     * rebuild in updateListings runs there, together with its notifyDataSetChanged call.
     */
    Handler mHandler = new Handler();
    private static final String TAG = PremiumStylesAdapter.class.getName();
    boolean inRedoMode;

    public PremiumStylesAdapter(Context c, boolean inRedoMode) {
		this._context = c;
        this.inRedoMode = inRedoMode;
        titleFont = FontUtils.getRegularFont();
        artistFont = FontUtils.getItalicFont();
        premiumStyles = new ArrayList<Style>();
	}

    Observer mStylebookUpdateObserver;
    /**
     * Pair each call with onActivityDestroyed, which removes this same observer instance from the
     * same event name.
     */
    public void onActivityCreated(){
        mStylebookUpdateObserver = new Observer() {
            @Override
            public void update(Observable observable, Object data) {
                // The payload is cast to a Map holding an "ACTION" string; a payload of another
                // type throws ClassCastException here.
                String action = (String) ((Map) data).get("ACTION");
                if ("SONGBOOK_SYNCED_ACTION".equals(action)) {
                    Log.i(TAG, "Songbook sync completed");
                    // Other actions sent on the same event are ignored.
                    updateListings();
                }
            }
        };
        NotificationCenter.getInstance().addObserver("SONGBOOK_UPDATED_EVENT", mStylebookUpdateObserver);
        // Loads the sections already held by StoreManager at once, rather than waiting for the
        // first sync notification.
        updateListings();
    }

    public void onActivityDestroyed() {
        NotificationCenter.getInstance().removeObserver("SONGBOOK_UPDATED_EVENT", mStylebookUpdateObserver);
    }

    private void updateListings() {
        // Posting defers the clear, refill and redraw to the handler's thread, so they run in one
        // step there.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                Log.i("Snapshot", "updateListings...");
                // Styles are rebuilt from scratch each time, so listings no longer in the store
                // drop out of the list.
                premiumStyles.clear();
                mSectionsArrayList.clear();
                mSectionsArrayList = StoreManager.getInstance().getSections();
                // only extract styles with "All Songs" section header
                for (StoreSectionV2 section : mSectionsArrayList) {
                    // Exact, case-sensitive match; every matching section adds its listings in
                    // order, e.g. two "All Songs" sections of 3 and 2 listings give 5 rows.
                    if (section.displayName.equals("All Songs")) {
                        for (ListingV2 listing : section.listings) {
                            premiumStyles.add(new Style(listing));
                        }
                    }
                }
                notifyDataSetChanged();
            }
        });
    }


	public int getCount() {
        // Returns 0 rather than throwing when the list is null.
        return premiumStyles != null ? premiumStyles.size() : 0;
	}

	public Style getItem(int position) {
        // Out-of-range positions return null instead of throwing.
        if (premiumStyles == null || (position < 0) || (position >= premiumStyles.size())) return null;
        return premiumStyles.get(position);
	}

	public long getItemId(int position) {
		// The position doubles as the id, so ids change whenever the list is rebuilt.
		return position;
	}

    public void reload() {
        // Redraws rows from the current list without fetching from StoreManager.
        notifyDataSetChanged();
    }

	public ProgressBar getCurrentProgressBar() {
		return mCurrentProgressBar;
	}

	public void setCurrentProgressBar(ProgressBar currentProgressSpinner) {
		this.mCurrentProgressBar = currentProgressSpinner;
	}

	public ToggleButton getCurrentPlayPauseButton() {
		return mCurrentPlayPauseButton;
	}

	public void setCurrentPlayPauseButton(ToggleButton currentPlayPauseButton) {
		this.mCurrentPlayPauseButton = currentPlayPauseButton;
	}

	public View getView(final int position, View rowView, ViewGroup parent) {
        Style style = this.getItem(position);

		// reuse rows as they scroll out of view
		if(rowView == null) {
			// obtain new row view layout
			LayoutInflater inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			rowView = inflater.inflate(R.layout.style_row, parent, false);
		}

        // first check to see if we have a fallback icon for this style
        ImageView albumArt = (ImageView) rowView.findViewById(R.id.styleRowAlbumArt);
        String productUid = this.getItem(position).getListing().productId;
        // Default art; a bundled product id with a drawable of the same name, looked up by
        // getIdentifier, replaces it and is shown at once.
        int fallbackIcon = R.drawable.album_blank;
        if (BundledContent.bundledKeys.contains(productUid)) {
            if(_context.getResources().getIdentifier(productUid, "drawable", _context.getPackageName()) != 0){
                fallbackIcon = _context.getResources().getIdentifier(productUid, "drawable", this._context.getPackageName());
                albumArt
                   .setImageDrawable(_context.getResources().getDrawable(_context.getResources()
                   .getIdentifier(productUid, "drawable", _context.getPackageName())));
            }
        }

        // The resolved icon is passed on as the fallback for the cover art load.
        ImageUtils.loadImage(getItem(position).getListing().song.googleCoverArtUrl, albumArt, fallbackIcon);

		TextView styleTitle = (TextView) rowView.findViewById(R.id.styleTitle);
        styleTitle.setTypeface(titleFont);
		// Free styles get "    FREE!" appended to the title.
		styleTitle.setText(style.getTitle() + (style.isFreeOfCharge()?"    FREE!":""));

		TextView styleArtist = (TextView) rowView.findViewById(R.id.styleArtist);
        styleArtist.setTypeface(artistFont);
        styleArtist.setText(style.getArtistName());

        ToggleButton toggleButton = (ToggleButton) rowView.findViewById(R.id.playPauseToggleButton);
        // Made visible again only by setSelectedRow, and only while audio is playing.
        toggleButton.setVisibility(View.INVISIBLE);

        Button purchaseButton = (Button) rowView.findViewById(R.id.styleRowPurchaseButton);

        if(position == selectedRow) {
			setSelectedRow(rowView);
		} else {
			// hide the buttons
			rowView.findViewById(R.id.playProgressSpinner).setVisibility(View.GONE);
			rowView.findViewById(R.id.playPauseToggleButton).setVisibility(View.GONE);
			// INVISIBLE keeps the button's space in the layout, unlike the GONE used for the
			// spinner and toggle.
			purchaseButton.setVisibility(View.INVISIBLE);
		}

		return rowView;
	}

	/**
	 * Hides the toggle and purchase button remembered from the previous call before recording this
	 * row's buttons, so across calls the last selected row is the only one left showing its
	 * purchase button.
	 */
	public void setSelectedRow(View rowView) {
		ToggleButton dialogPlayPauseButton = getCurrentPlayPauseButton();
        ToggleButton playPauseButton = (ToggleButton) rowView.findViewById(R.id.playPauseToggleButton);

        if (dialogPlayPauseButton != null) {
			dialogPlayPauseButton.setVisibility(View.GONE);
		}

        if (mCurrentPurchaseButton != null) {
            mCurrentPurchaseButton.setVisibility(View.GONE);
        }

        mCurrentPurchaseButton = (Button) rowView.findViewById(R.id.styleRowPurchaseButton);


        // if the audio is currently playing, show this row's toggle button as playing
		if(AudioPlayer.isPlaying()) {
            playPauseButton.setChecked(true);
            playPauseButton.setVisibility(View.VISIBLE);
		}
        // Remembered even when hidden, so the next selection can hide it.
        setCurrentPlayPauseButton(playPauseButton);

        mCurrentPurchaseButton.setVisibility(View.VISIBLE);
	}
}
