/*
 * Backs a sectioned list of styles grouped by category, built from the category/style pairs that
 * StylesDbHelper returns. Row 0 holds a horizontal gallery of featured styles, fed by an inner
 * adapter that wraps positions so the gallery seems endless. Every other category gets up to three
 * rows. getItem, getSectionForPosition and getPositionForSection all walk rowsPerCategory with a
 * running total to map list positions to categories. A gallery click stores the style, reloads
 * from the database, restores the gallery scroll position and starts an audio preview, downloading
 * its URL when no local file exists.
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
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import cc.midevia.OFAndroid;

import com.flurry.android.FlurryAgent;
import com.foound.widget.AmazingAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StylesAdapter extends AmazingAdapter {

	// Gallery (horizontal scrolling list) representing featured styles
	AlbumGallery horizontalListView = null;
	BaseAdapter mHorizontalListViewAdapter;
	/**
	 * List position of the highlighted vertical row; -1 means none, and the gallery click handler
	 * resets it to -1.
	 */
	int selectedRow = -1;
	/**
	 * Absolute gallery position of the last clicked featured item, or -1 before any click; getView
	 * reduces it modulo the featured count before comparing.
	 */
	int horizontalSelectionIdx = -1;
	   // preserves the last position that was used by the top gallery
	int lastSelectedPos = (Integer.MAX_VALUE / 2);
	   	
   StylesDbHelper myDbHelper;
   
	public static final int MAX_DISPLAYED_STYLES_PER_CATEGORY = 3;
    
    Context _context;
    boolean inRedoMode = false;
    
	// fonts for drawing the cells
	Typeface titleFont, titleFontBold, artistFont;
	boolean isPlaying = false;
	
	String headerPadding = "   ";
	
	/* rowsPerCategory holds the number of rows to be shown
	 * for each category. This will be populated with 1 for the
	 * first category (i.e. "Featured"), and MAX_DISPLAYED_STYLES_PER_CATEGORY
	 * for the rest.
	 */
	List<Integer> rowsPerCategory;
	/**
	 * Styles within categories, in the order they will be displayed.
	 */
	List <Pair<StyleGroup, List<Style>>> styles;

	/**
	 * Order matters here: the style id is saved before reload so the rebuilt rows use it, and the
	 * scroll position is reapplied after reload so the gallery doesn't jump. The Flurry event
	 * records the pick as Featured along with the style title.
	 */
	private AdapterView.OnItemClickListener horizontalStyleClickListener =
            new AdapterView.OnItemClickListener()  {

        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {                
                Log.i("StylesAdapter.OnItemClickListener", "setting horizontal SelectionIdx = " + position);
                Style style = (Style) mHorizontalListViewAdapter.getItem(position);
                PreferencesHelper.SetCurrentStyleId(style.getId());
                selectedRow = -1;
                horizontalSelectionIdx = position;
                reload();
                horizontalListView.setSelection(lastSelectedPos);
                playPreviewForStyle(style);
            	Map<String,String> articleMap = new HashMap<String, String>(1);
    			articleMap.put("Type","Featured");
    			articleMap.put("Name",style.getTitle());        	
    			FlurryAgent.logEvent("Song Store Select Style",articleMap);
            }
    };
	
    /** Listener for feedback events from the horizontal gallery of styles. */
    private AdapterView.OnItemSelectedListener horizontalItemSelectedListener
    	= new AdapterView.OnItemSelectedListener() {

    		public void onItemSelected(
    				AdapterView<?> parent, 
    				View view, 
    				int position, 
    				long id) 
    		{

    			// Runs whenever the gallery's centred item changes, so the next rebuild of row 0
    			// can restore this scroll position.
    			lastSelectedPos = position;

    		}

    		public void onNothingSelected(AdapterView<?> parent) {	
    		}
    };
	
    /**
     * The constructor loads styles from the database first, because the row counts below need the
     * category list. The row counts are set only here; reload() re-reads styles but keeps them.
     */
    public StylesAdapter(Context context, boolean redo) {
        _context = context;
        inRedoMode = redo;
        this.initDB();
                
        rowsPerCategory = new ArrayList<Integer>();
        // always add one row for the "Featured" horizontal list
        rowsPerCategory.add(1);
        // for the rest of the categories, add MAX_DISPLAYED_STYLES_PER_CATEGORY (or all, 
        // if there is less than that)
        for (int i=1; i< styles.size(); i++) {
        	// Caps each category at three rows, so a category with 5 styles gets 3 rows, one with
        	// 2 gets 2, and an empty one gets 0 and takes no list positions.
        	rowsPerCategory.add( Math.min(MAX_DISPLAYED_STYLES_PER_CATEGORY, styles.get(i).second.size()));
        }
        
		// load fonts for drawing the cells
        titleFont = Typeface.createFromAsset(context.getAssets(), "georgia.ttf");	
        artistFont = Typeface.createFromAsset(context.getAssets(), "georgia_italic.ttf");
        
		mHorizontalListViewAdapter = new BaseAdapter(){

			public Style getItem(int position)
			{
				return getFeaturedStyles().get(getPosition(position));
			}
			public int getCount() {
				// Reporting the largest int makes the gallery appear endless; getPosition folds
				// each absolute position back onto the featured list.
				return  Integer.MAX_VALUE;
			}

			/** Maps an absolute position onto the featured styles list.
			 * @param absPosition the absolute position
			 * @return the relative position */
			int getPosition(int absPosition)
			{
				// Positions below the list size are returned unchanged, including -1 from an unset
				// selection index. Positions at or above the size wrap, so with 4 featured styles
				// position 10 maps to 2.
				return (absPosition >= getFeaturedStyles().size() ? absPosition % getFeaturedStyles().size() : absPosition);
			}

			@Override
			public long getItemId(int position) {
				// All gallery items share id 0; the gallery relies on positions, not ids.
				return 0;
			}

			@Override
			public View getView(int absPosition, View convertView, ViewGroup parent) {


				// getItem maps the position again, but the value is already below the list size,
				// so the second mapping leaves it unchanged.
				Style style = getItem(getPosition(absPosition));

				if (convertView == null){
					convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.horizontal_list_item, null);
				}

				ImageView albumArt = (ImageView) convertView.findViewById(R.id.horizontalListAlbumArt);
				// Clears any art left from a recycled view, so a failed lookup below shows no
				// image instead of another style's cover.
				albumArt.setImageDrawable(null);
				String albumArtPath = style.getAlbumArtPath();
				String pngExt = ".png";
				String jpgExt = ".jpg";
				if (albumArtPath != null && !albumArtPath.isEmpty()) {
					// check if the path ends with extension, cut it off (if so)
					if(albumArtPath.endsWith(pngExt)){
						albumArtPath = albumArtPath.substring(0, (albumArtPath.length() - pngExt.length()));
					} else if(albumArtPath.endsWith(jpgExt)){
						albumArtPath = albumArtPath.substring(0, (albumArtPath.length() - jpgExt.length()));
					}
					// Strips a .png or .jpg extension and looks the name up as a drawable, so
					// "hiphop.png" becomes "drawable/album_art_hiphop". An unknown name yields id
					// 0, which makes getDrawable throw; the catch only logs it.
					String uriString = "drawable/album_art_" + albumArtPath;
					Log.i("StylesAdapter.getView", "Setting album art to " + uriString );
					try{
						Drawable image = _context.getResources().getDrawable(_context.getResources().getIdentifier(uriString, null, _context.getPackageName()));
						if (image != null) {
							albumArt.setImageDrawable(image);
						}
					} catch(Exception e){
						Log.i("StylesAdapter","Warning... Unable to load image resource at uri: " + uriString);
					}        		
				}        	


				TextView title = (TextView) convertView.findViewById(R.id.horizontalListTitle);
				title.setText(style.getTitle());

				TextView artist = (TextView) convertView.findViewById(R.id.horizontalListArtist);
				artist.setText(style.getArtistName());

				final Button purchaseButton = (Button) convertView.findViewById(R.id.horizontalListPurchaseButton);

				Log.i("StylesAdapter", "position = " + getPosition(absPosition) + "; horizontalSelectionIdx = " + horizontalSelectionIdx );
				final ToggleButton playPauseButton = (ToggleButton) convertView.findViewById(R.id.horizontalPlayPauseToggleButton);
				// Hidden by default; it appears only on the selected item while audio is playing.
				playPauseButton.setVisibility(View.INVISIBLE);
				// Compares featured indices rather than absolute positions, so every wrapped copy
				// of the clicked style is shown as selected. With the initial -1, no item matches.
				if (getPosition(absPosition) != getPosition(horizontalSelectionIdx)) {
					title.setVisibility(View.VISIBLE);
					artist.setVisibility(View.VISIBLE);
					purchaseButton.setVisibility(View.GONE);
				} else {
					if (AudioPlayer.isPlaying()) {
						playPauseButton.setChecked(true);
						playPauseButton.setVisibility(View.VISIBLE);
					}                        		
					((StylesActivity) _context).setCurrentPlayPauseButton(playPauseButton);    

					// hide title and artist
					title.setVisibility(View.GONE);
					artist.setVisibility(View.GONE);

					// show up to date purchase button
					if (inRedoMode) {		// redo mode always shows redo buttons
						if (style.isFreeOfCharge())
							purchaseButton.setBackgroundResource(R.drawable.redo_button_0);
						else
							purchaseButton.setBackgroundResource(R.drawable.redo_button_1);
					} else {								
						int mode = PreferencesHelper.getCurrentMode();
						if(mode == 0){
							if (style.isFreeOfCharge())
								purchaseButton.setBackgroundResource(R.drawable.talk_button_0);
							else
								purchaseButton.setBackgroundResource(R.drawable.talk_button_1);
						} else{
							if (style.isFreeOfCharge())
								purchaseButton.setBackgroundResource(R.drawable.rap_button_0);
							else
								purchaseButton.setBackgroundResource(R.drawable.rap_button_1);
						}
					}

					purchaseButton.setVisibility(View.VISIBLE);

				}


			return convertView;
		}
};


		
	}

	
	@Override
	public int getCount() {
		// Total rows is the sum of per-category counts; for counts [1,3,2] this returns 6.
		int res = 0;
		for (int i=0; i< styles.size(); i++) {
			res+=rowsPerCategory.get(i);
		}
		return res;
	}

	@Override
	public Style getItem(int position) {
		// Walks categories with a running start offset c. For counts [1,3,2], position 3 falls in
		// category 1's range 1 to 3 and returns its style at index 3 - 1 = 2. Positions past the
		// end return null.
		int c = 0;
		for (int i=0; i< styles.size(); i++) {
			if (position >= c && position < c + rowsPerCategory.get(i)) {
				return styles.get(i).second.get(position - c);
			}
			c+=rowsPerCategory.get(i);
		}
		
		return null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	protected void onNextPageRequested(int page) {}

	@Override
	protected void bindSectionHeader(View view, int position,
			boolean displaySectionHeader) {
		
		LinearLayout styleHeaderLayout = (LinearLayout) view.findViewById(R.id.styleHeaderLayout);
		
		if (displaySectionHeader) {
			if (styleHeaderLayout != null) {
				TextView styleHeaderTitle = (TextView) view.findViewById(R.id.styleHeaderTitle);
	        	StyleGroup group = getSections()[getSectionForPosition(position)];
	        	// The colour value has 0x1000000 subtracted. For a colour with a zero top byte,
	        	// such as 0x336699, the int wraps to 0xFF336699, which is fully opaque.
	        	styleHeaderTitle.setTextColor(group.getTextColor()-0x1000000);
	        	styleHeaderTitle.setText(headerPadding + group.getName());
	        	styleHeaderTitle.setVisibility(View.VISIBLE);

	        	
	        	// add 'plays' button
	        	if (group.getId() != 0) {
	        		Button playCountButton = (Button) view.findViewById(R.id.styleHeaderPlayCount);	        		
	        		if (playCountButton != null) {
	        			playCountButton.setVisibility(View.VISIBLE);
	        			if (group.getId() == 1) {
	        				int nplays = PreferencesHelper.GetPremiumPlayBalance();                    	
	        				playCountButton.setText(String.format("(%d plays)",nplays));
	        			} else if (group.getId() == 2) {
	        				// if unlimited, show a different string
	        				if (PreferencesHelper.HasUnlimitedFreeStylePlays()) {
	        					playCountButton.setText(String.format("x \u221E plays"));
	        				} else {
	        					int nplays = PreferencesHelper.GetFreestylePlayBalance();
	        					playCountButton.setText(String.format("(%d plays)",nplays));
	        				}

	        			}
	        		}
	        	
	        		Button moreStylesButton = (Button) view.findViewById(R.id.styleHeaderMoreStylesButton);	        		
	        		if (moreStylesButton != null) {
	        			moreStylesButton.setVisibility(View.VISIBLE);
	        			// The group id rides on the button as its tag, so one shared click handler
	        			// can tell which category it belongs to.
	        			moreStylesButton.setTag(new Integer(group.getId()));
	        		}
	        	}
			}
		} else {
			if (styleHeaderLayout != null)
				styleHeaderLayout.setVisibility(View.GONE);
		}
		
	}

	@Override
	public View getAmazingView(int position, View convertView, ViewGroup parentView) {
    	    	
    	// For row 0 this returns the first featured style. Its id is checked only for -1; if it is
    	// -1, the empty layout replaces the whole gallery.
    	Style style = getItem(position);
 
    	View rowView = null;
    	
    	// convertView is ignored and a fresh row is inflated on every call, so no state carries
    	// over between rows.
    	if (style.getId() == -1) {
    		LayoutInflater inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    		rowView = inflater.inflate(R.layout.style_row_empty, parentView, false);
    	} else {
    	
	    	LayoutInflater inflater = (LayoutInflater) _context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);	    	
				
			// first item is the horizontal gallery of featured styles
			if (position == 0) {
				rowView = inflater.inflate(R.layout.horizontal_list, parentView, false);
				// Each rebuild of row 0 creates a new gallery. The adapter and both listeners are
				// attached again, and the saved scroll position is reapplied.
				horizontalListView = (AlbumGallery) rowView.findViewById(R.id.featuredStylesView);
				horizontalListView.setAdapter(mHorizontalListViewAdapter);
				horizontalListView.setOnItemClickListener(horizontalStyleClickListener);
				horizontalListView.setOnItemSelectedListener(horizontalItemSelectedListener);
				// restore the last selection position
				horizontalListView.setSelection( lastSelectedPos );

			}
    		
    		else {
 			
        	rowView = inflater.inflate(R.layout.style_row, parentView, false);
        	        	
        	RelativeLayout styleRow = (RelativeLayout) rowView.findViewById(R.id.styleRow);
        	        	
    		ImageView albumArt = (ImageView) styleRow.findViewById(R.id.styleRowAlbumArt);
    		String albumArtPath = style.getAlbumArtPath();
    		String pngExt = ".png";
    		String jpgExt = ".jpg";
    		if (albumArtPath != null && !albumArtPath.isEmpty()) {
    			// check if the path ends with extension, cut it off (if so)
    			if(albumArtPath.endsWith(pngExt)){
    				albumArtPath = albumArtPath.substring(0, (albumArtPath.length() - pngExt.length()));
    			} else if(albumArtPath.endsWith(jpgExt)){
    				albumArtPath = albumArtPath.substring(0, (albumArtPath.length() - jpgExt.length()));
    			}
    			String uriString = "drawable/album_art_" + albumArtPath;
    			int resId = _context.getResources().getIdentifier(uriString, null, _context.getPackageName());
    			try{
	    			Drawable image = _context.getResources().getDrawable(resId);
	    			if (image != null) {
	    				albumArt.setImageDrawable(image);
	    			}
    			} catch(Exception e){
    				Log.i("StylesAdapter","Warning... Unable to load image resource at uri: " + uriString);
    			}
    		}
    		
    		ToggleButton playPauseButton = (ToggleButton) rowView.findViewById(R.id.playPauseToggleButton);              	
        	
        	TextView styleTitle = (TextView) rowView.findViewById(R.id.styleTitle);
        	styleTitle.setTypeface(titleFont);
        	// Styles priced at 0 get "   FREE!" added to the title.
        	styleTitle.setText(style.getTitle()+(style.getPrice() == 0?"   FREE!":""));

        	
        	TextView styleArtist = (TextView) rowView.findViewById(R.id.styleArtist);
        	styleArtist.setTypeface(artistFont);
        	styleArtist.setText(style.getArtistName());
        	
        					
			Button purchaseButton = (Button) rowView.findViewById(R.id.styleRowPurchaseButton);	
			
			// Only the highlighted row registers its toggle with the activity. The toggle stays
			// visible only while a preview plays, and the purchase button follows the same
			// redo/mode/price rules as the gallery.
			if (position == selectedRow) {
				if (AudioPlayer.isPlaying()) {
					playPauseButton.setChecked(true);
					playPauseButton.setVisibility(View.VISIBLE);
				}                        		
				((StylesActivity) _context).setCurrentPlayPauseButton(playPauseButton);    
				// hide the play/pause button unless a preview is playing
				if (!AudioPlayer.isPlaying())
					playPauseButton.setVisibility(View.INVISIBLE);
				
				// show up to date purchase button
				if (inRedoMode) {		// redo mode always shows redo buttons
					if (style.isFreeOfCharge())
						purchaseButton.setBackgroundResource(R.drawable.redo_button_0);
					else
						purchaseButton.setBackgroundResource(R.drawable.redo_button_1);
				} else {								
					int mode = PreferencesHelper.getCurrentMode();
					if(mode == 0){
						if (style.isFreeOfCharge())
							purchaseButton.setBackgroundResource(R.drawable.talk_button_0);
						else
							purchaseButton.setBackgroundResource(R.drawable.talk_button_1);
					} else{
						if (style.isFreeOfCharge())
							purchaseButton.setBackgroundResource(R.drawable.rap_button_0);
						else
							purchaseButton.setBackgroundResource(R.drawable.rap_button_1);
					}
				}
				
				purchaseButton.setVisibility(View.VISIBLE);	                   	
			} else {
		    	// hide purchase button and play/pause button
		    	playPauseButton.setVisibility(View.INVISIBLE);
                purchaseButton.setVisibility(View.INVISIBLE);
			}
        	
        						
		}


    	}
    	
        return rowView;
	}

	@Override
	public void configurePinnedHeader(View header, int position, int alpha) {

		StyleGroup group = getSections()[getSectionForPosition(position)];
		
    	TextView lSectionHeader = (TextView)header.findViewById(R.id.styleHeaderTitle);
        lSectionHeader.setText(headerPadding+group.getName());
        // Shifts the fade alpha (0 to 255) into the top byte and ORs in the group colours; alpha
        // 128 with colour 0x336699 gives 0x80336699. A colour that already has top-byte bits keeps
        // them, because OR cannot clear them.
        lSectionHeader.setBackgroundColor(alpha << 24 | (group.getBgColor()));
        lSectionHeader.setTextColor(alpha << 24 | (group.getTextColor()));
        
    	Button playCountButton = (Button) header.findViewById(R.id.styleHeaderPlayCount);	        		
		if (playCountButton != null) {
			// Mirrors bindSectionHeader: group 0 hides both header buttons, and every other group
			// shows them.
			if (group.getId() != 0) {
    			playCountButton.setVisibility(View.VISIBLE);			
			} else {
    			playCountButton.setVisibility(View.INVISIBLE);		
    		}
		}
			
    	Button moreStylesButton = (Button) header.findViewById(R.id.styleHeaderMoreStylesButton);	        		
		if (moreStylesButton != null) {
			if (group.getId() != 0) {
				moreStylesButton.setVisibility(View.VISIBLE);			
			} else {
				moreStylesButton.setVisibility(View.INVISIBLE);		
    		}
			moreStylesButton.setTag(new Integer(group.getId()));
		}

	}

	@Override
	public int getPositionForSection(int section) {
		
		// Clamps out-of-range sections, then returns the running start offset; for counts [1,3,2],
		// section 2 starts at 4. The final return 0 is reached only when there are no categories.
		if (section < 0) section = 0;
        if (section >= styles.size()) section = styles.size()-1;
        
        
        int c = 0;
        for (int i=0; i<styles.size(); i++) {
           if (section == i) { 
               return c;
           }
           c += rowsPerCategory.get(i);
        }
        return 0;

	}

	@Override
	public int getSectionForPosition(int position) {
		 // Same running-offset walk as getItem. A position beyond the last row returns -1.
		 int c = 0;
		 for (int i=0; i<styles.size(); i++) {
           if (position >= c
        		   && position < c + rowsPerCategory.get(i)) { 
               return i;
           }
           c += rowsPerCategory.get(i);
        }
        return -1;
	}

	@Override
	public StyleGroup[] getSections() {
		// A new array is built on every call, in the same order as the category list.
		StyleGroup[] res = new StyleGroup[styles.size()];
        for (int i=0; i<styles.size(); i++) {
           res[i] = styles.get(i).first;
        }
        return res;
	}

	public void initDB()
	{
		myDbHelper = StylesDbHelper.getHelper(_context);
		// Replaces the list reference with whatever the helper returns for the current database
		// contents.
		styles = myDbHelper.getStylesWithCategories();
	}  
	
	// reloads the styles from the database and refreshes the display
	public void reload() {
		// Empties the old list before fetching the new one. The data-set notice then rebuilds the
		// rows, and the activity is told to refresh its play-count bar last.
		styles.clear();
		initDB();
		notifyDataSetChanged();
		
		((StylesActivity) _context).refreshBottomBarPlayCountDisplay();	
	}

	
	public List<Style> getFeaturedStyles() {
		// Assumes the first category holds the featured styles and that at least one category
		// exists.
		return styles.get(0).second;	
	}
	
	
	public void playPreviewForStyle(Style style) {
    	// Stops any current audio first, so only one preview plays at a time.
    	AudioPlayer.stop();
		boolean needToDownloadPreview = false;
		// start playing preview
		if (style.getPreviewPath() != null) {
        	// A local preview is looked up under the app data path in "trax/"; it plays at once if
        	// the file exists. A missing file or a null preview path falls through to a download.
        	String uriString = OFAndroid.toDataPath("trax/" + style.getPreviewPath());

			File file = new File(uriString);
        	if (!file.exists()) {
        		
				needToDownloadPreview = true;
        	} else {
        		String audioUri = uriString;
        		AudioPlayer.play(_context, Uri.parse(audioUri));
        	}
        } else {
        	needToDownloadPreview = true;
        }

		// Downloads only when the network is available. The Handler is bound to the calling
		// thread's looper, so the callback runs on the thread that made the click.
		if (needToDownloadPreview && Util.isNetworkAvailable(_context)) {
			Handler handler = new Handler() {
		        @Override
		        public void handleMessage( Message message ) {
		        	// A message with what == 1 carries the preview URL as a String in obj. It
		        	// starts only if nothing is playing, so it won't cut off a preview started
		        	// after the request.
		        	if (message.what == 1) {									        		
		        		String result = (String) message.obj;
		        		if (!AudioPlayer.isPlaying()) {
		        			AudioPlayer.play(_context, Uri.parse(result));
		        		}
		        	}
		        }
			};

		    AutoRapApiClient.GetStylePreview x = new AutoRapApiClient.GetStylePreview(_context);
		    x.getUrl(style.getId(), handler);        		        	
		}
		
	}
	

}
