/*
 * Backs a list of the styles in one style group. initDB takes that group's styles from the shared
 * styles database helper, and reload re-queries them and redraws the list. getView builds each row
 * fresh with album art, title and artist. Only the row at selectedRow shows its play/pause toggle
 * and a purchase button, whose artwork depends on redo mode, talk/rap mode and whether the style
 * is free. playPreviewForStyle stops current audio and plays a local preview file if there is one;
 * otherwise, when a network is available, it fetches a preview URL through the API client and
 * plays it from a Handler callback.
 */
package com.peldador.autorap;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import cc.midevia.OFAndroid;

import java.io.File;
import java.util.List;

public class PremiumStylesAdapter extends BaseAdapter
{
	final static int PREMIUM_STYLES_INDEX = 1;
	final static int FREESTYLE_STYLES_INDEX = 2;
	
    Context _context;
    List<Style> premiumStyles;
    /**
     * -1 matches no position, so no row shows its purchase button until a caller sets this to the
     * tapped row.
     */
    int selectedRow = -1;
    boolean isPlaying = false;
    /**
     * Used as a list index into the grouped result of getStylesWithCategories, not as a database
     * key.
     */
    int m_groupId;
    StylesDbHelper myDbHelper;
    boolean inRedoMode;
    Typeface titleFont;
    Typeface artistFont;
    
    public PremiumStylesAdapter(Context _context, int groupId, boolean isRedo) 
    {
        super();
        this._context = _context;
        this.m_groupId = groupId;
        this.inRedoMode = isRedo;
        
        // Load fonts
        titleFont = Typeface.createFromAsset(_context.getAssets(), "georgia.ttf");
        artistFont = Typeface.createFromAsset(_context.getAssets(), "georgia_italic.ttf");
        
        // Initialize database
        initDB();
    }

    @Override
    public int getCount() {
        return premiumStyles != null ? premiumStyles.size() : 0;
    }

    @Override
    public Style getItem(int position) {
        return premiumStyles != null && position >= 0 && position < premiumStyles.size() ? premiumStyles.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
    
    public void reload() {
    	initDB();
    	notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) 
    {
        Style style = getItem(position);
        LayoutInflater inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is not reused, so visibility and
        // checked state set below never carry over from another position.
        View rowView = inflater.inflate(R.layout.style_row, parent, false);
        
        // Get styles row
        RelativeLayout styleRowLayout = (RelativeLayout)rowView.findViewById(R.id.styleRow);
        
        // Hide header
        LinearLayout styleHeaderLayout = (LinearLayout)rowView.findViewById(R.id.styleHeaderLayout);
        styleHeaderLayout.setVisibility(View.GONE);
        
        // Style the album art
        ImageView albumArtImageView = (ImageView) rowView.findViewById(R.id.styleRowAlbumArt);
        String albumArtPath = style.getAlbumArtPath();
        final String pngExtension = ".png";
        final String jpgExtension = ".jpg";

        // A name such as "beat.jpg" loses its extension and becomes the resource name
        // "drawable/album_art_beat"; a name with any other suffix is used unchanged.
        if (albumArtPath != null && !albumArtPath.isEmpty()) {
        	
        	// Get rid of suffix
        	if (albumArtPath.endsWith(pngExtension)) {
        	        albumArtPath = albumArtPath.substring(0, albumArtPath.length() - pngExtension.length());
        	} else if (albumArtPath.endsWith(jpgExtension)) {
                albumArtPath = albumArtPath.substring(0, albumArtPath.length() - jpgExtension.length());	
        	}
        	
        	// Create URI
        	String uri = "drawable/album_art_" + albumArtPath;
        	
        	// Load image
        	try {

        	        // With a null type, getIdentifier reads the type from the "drawable/" prefix.
        	        // It returns 0 when no resource matches, and getDrawable(0) then throws, so
        	        // the catch leaves the layout's default art in place.
        	        int imageResource = _context.getResources().getIdentifier(
        	                        uri,
        	                        null,
        	                        _context.getPackageName()
        	        );

        	        Drawable imageDrawable = _context.getResources().getDrawable(imageResource);
        	        if (imageDrawable != null) {
        	                albumArtImageView.setImageDrawable(imageDrawable);
        	        }
        	} catch (Exception e) {
        	        Log.i("PremiumStylesAdapter", "Warning... Unable to load image resource at uri: " + uri);
        	}
        	
        }
        
        // Style the title
        TextView styleTitle = (TextView) rowView.findViewById(R.id.styleTitle);
        styleTitle.setTypeface(titleFont);
        // Free styles get four spaces and "FREE!" appended to the title; other titles are shown as
        // stored.
        styleTitle.setText(style.getTitle() + (style.isFreeOfCharge() ? "    FREE!" : ""));
        
        // Style the artist name
        TextView styleArtist = (TextView) rowView.findViewById(R.id.styleArtist);
        styleArtist.setTypeface(artistFont);
        styleArtist.setText(style.getArtistName());
        
        // Hide play pause button by default
        ToggleButton playPauseButton = (ToggleButton) rowView.findViewById(R.id.playPauseToggleButton);
        playPauseButton.setVisibility(View.INVISIBLE);
        
        // Purchase button
        Button purchaseButton = (Button)rowView.findViewById(R.id.styleRowPurchaseButton);
        
        // Only the selected row gets interactive controls; every other row keeps its purchase
        // button hidden.
        if (position == selectedRow) {
        	
            // If playing, show pause button already on
            if (AudioPlayer.isPlaying()) {
                playPauseButton.setChecked(true);
                playPauseButton.setVisibility(View.VISIBLE);
            }
            
            // Set current play / pause button in parent activity
            PremiumStylesActivity premiumStylesActivity = (PremiumStylesActivity)_context;
            // The cast requires the adapter's context to be a PremiumStylesActivity whenever a row
            // is selected. The activity keeps this toggle so it can be driven later.
            premiumStylesActivity.setCurrentPlayPauseButton(playPauseButton);
            
            // In every branch, the "_0" artwork is used for free styles and "_1" for the rest;
            // redo mode overrides the talk/rap choice.
            if (inRedoMode) {
            	
                // Style purchase button
            	if (style.isFreeOfCharge()) {
            		purchaseButton.setBackgroundResource(R.drawable.redo_button_0);
            	} else {
            		purchaseButton.setBackgroundResource(R.drawable.redo_button_1);
            	}

            } else {
            	
                // Style purchase button (mode 0 is talk mode)
                int currentMode = PreferencesHelper.getCurrentMode();
                if (currentMode == 0) {
                	if (style.isFreeOfCharge()) {
                		purchaseButton.setBackgroundResource(R.drawable.talk_button_0);
                	} else {
                		purchaseButton.setBackgroundResource(R.drawable.talk_button_1);
                	}
                } else {
                	if (style.isFreeOfCharge()) {
                		purchaseButton.setBackgroundResource(R.drawable.rap_button_0);
                	} else {
	                	purchaseButton.setBackgroundResource(R.drawable.rap_button_1);
                	}
                }
            }
            
            // Show purchase button
            purchaseButton.setVisibility(View.VISIBLE);
            
        } else {
        	purchaseButton.setVisibility(View.INVISIBLE);
        }
                
        return rowView;
    }
    
    public void initDB() {
        
        myDbHelper = StylesDbHelper.getHelper(_context);
        
        // Get all styles ordered by category and find the one we want
        List<Pair<StyleGroup, List<Style>>> all_styles = myDbHelper.getStylesWithCategories();
        // The list holds one pair per group in category order, so a groupId of 1 selects the
        // second group's styles. An index beyond the number of groups throws.
        premiumStyles = all_styles.get(m_groupId).second;
        
    }
    
    
    
    //
    // Plays back a preview for the provided style, streaming it if there is no local copy
    //
	public void playPreviewForStyle(final Style style)
	{
		// Stop audio playback first
		AudioPlayer.stop();
		
    	// Streaming is chosen both when the style has no preview path and when its local file is
    	// absent.
    	boolean download_necessary = false;
    	
    	if (style.getPreviewPath() != null) {
    		// The local copy is looked for under "trax/" in the directory that
    		// OFAndroid.toDataPath resolves.
    		String filePath = OFAndroid.toDataPath("trax/" + style.getPreviewPath());
    		File file = new File(filePath);
    		if (file.exists()) {
    			AudioPlayer.play(_context, Uri.parse(filePath));
    		} else {
    			download_necessary = true;
    		}
    	} else {
    		download_necessary = true;
    	}
		
		if (download_necessary) {
			
			// Only stream if we have network connection
			if (!Util.isNetworkAvailable(_context)) {
				// Audio has already been stopped, so with no network the call ends with nothing
				// playing.
				return;
			}
			
	    	// Get new preview URL
	    	Handler handler = new Handler() {
	
				@Override
				public void handleMessage(Message msg) {
					// A message with what set to 1 carries the URL string in obj; other message
					// codes are ignored.
					if (msg.what == 1) {
						
						// Got the preview URL, let's play back
						String previewUrl = (String)msg.obj;
						// If something began playing while the URL was being fetched, this late
						// result is dropped instead of interrupting it.
						if (!AudioPlayer.isPlaying()) {
							AudioPlayer.play(_context, Uri.parse(previewUrl));
						}
	
					}
				}
	    		
	    	};
	    	
	    	// Request preview URL, handled above
			AutoRapApiClient.GetStylePreview x = new AutoRapApiClient.GetStylePreview(_context);
			// The request is keyed by the style's id, and its result arrives through the handler
			// above.
			x.getUrl(style.getId(), handler);
			
		}
	}    
}
