package com.peldador.autorap;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import cc.midevia.OFAndroid;

import com.flurry.android.FlurryAgent;
import com.foound.widget.AmazingListView;

import java.util.HashMap;
import java.util.Map;

public class StylesActivity extends Activity
{

    private boolean m_isRedo;
    
    // Parent list
    private StylesAdapter stylesAdapter;
    
    // List view
    AmazingListView stylesList;
    
    // Progress dialog
    ProgressDialog progressDialog;
    
    // Download receiver
    DownloadReceiver downloadReceiver;
    
    ToggleButton m_currentPlayPauseButton = null;

    public ToggleButton getCurrentPlayPauseButton() {
        return m_currentPlayPauseButton;
    }

    public void setCurrentPlayPauseButton(ToggleButton t)
    {
        Log.i("AutoRap", "setCurrentPlayPauseButton()");
        m_currentPlayPauseButton = t;
    }

	public void togglePlayPauseButton(View view)
	{
		ToggleButton button = (ToggleButton) view;
		// The toggle has already flipped when the click arrives, so checked means resume.
		if (button.isChecked()) {
			AudioPlayer.resume();
		} else {
			AudioPlayer.pause();
		}
	}

    
    DialogInterface.OnClickListener confirmPurchaseClickListener = new DialogInterface.OnClickListener() {
    	
        @Override
        public void onClick(DialogInterface dialogInterface, int i) {
        	
        	switch (i)
            {
                case DialogInterface.BUTTON_POSITIVE:
                	//Confirmed purchase, carry on!
                	downloadStyleIfNecessary(true);
                    break;
            }        	
        }
     	
    };    
    
    
    // Handle clicks
	private AdapterView.OnItemClickListener styleClickListener = new AdapterView.OnItemClickListener() {
		
	    public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
	    	
	    	Style style = stylesAdapter.getItem(position);
	    	// The selection is persisted before anything else because downloads, purchases and the
	    	// play count all read the style id from preferences, not from the list position.
	    	PreferencesHelper.SetCurrentStyleId(style.getId());
	    	
	    	// redraw all rows to reflect new selection
	    	refreshStylesAdapter(position);
	    	
            // Download / play preview
	    	stylesAdapter.playPreviewForStyle(style);
	    	
			// Log to Flurry
			Map<String, String> map = new HashMap<String, String>(2);
			map.put("Type", "Main");
			map.put("Name", style.getTitle());
			FlurryAgent.logEvent("Song Store Select Style", map);
	    	  	
	    }
	};	
	
    // Click on bottom bar
	View.OnClickListener bottomBarClicked = new View.OnClickListener() {
        public void onClick(View v) {
        	
        	// Show play and earn activity
            Intent i = new Intent(StylesActivity.this, PlayPacksActivity.class);
            
            // Show ad on create
            Bundle b = new Bundle();
            b.putBoolean("showAdOnCreate", true);
            i.putExtras(b);
            
            startActivity(i);
            
            // Log view
            Map<String, String> map = new HashMap<String, String>(1);
            map.put("Type", "Main");
            FlurryAgent.logEvent("Song Store Earn Free", map);            
            
        }
	};
    
    
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.styles);
        
        // See if we're playing back or recording a new AutoRap
        m_isRedo = false;
        Bundle b = getIntent().getExtras();
        if (b != null) {
        	// A missing extraInfo key reads as 0, so only an explicit value of 1 turns on redo
        	// mode.
        	m_isRedo = b.getInt("extraInfo") == 1;
        }
        
        // Style top bar header based on whether redo mode
        ImageView header_image = (ImageView)findViewById(R.id.selectSongHeaderImage);
        LinearLayout panelSelectTalkOrRap = (LinearLayout)findViewById(R.id.panelSelectTalkOrRap);
        if (m_isRedo) {
        	header_image.setImageResource(R.drawable.re_autorap_header);
        	panelSelectTalkOrRap.setVisibility(View.GONE);
        } else {
        	header_image.setImageResource(R.drawable.select_song_header);
        	panelSelectTalkOrRap.setVisibility(View.VISIBLE);
        }
        
        
        // Restore selection
        restoreStateFromPreferences();
        
        
        // Setup parent list view
        stylesList = (AmazingListView)findViewById(R.id.listStyles);
        
        // Setup header for styles
		stylesList.setPinnedHeaderView(LayoutInflater.from(this).inflate(
				R.layout.style_header, stylesList, false));
		
        
        // Create new Styles Adapter
		stylesAdapter = new StylesAdapter(this, m_isRedo);
		
		// Initialize list
		stylesList.setAdapter(stylesAdapter);
		stylesList.setOnItemClickListener(styleClickListener);
		
        // Style bottom bar
        RelativeLayout bottomBarLayout = (RelativeLayout)findViewById(R.id.stylesBottomBarLayout);
        bottomBarLayout.setOnClickListener(bottomBarClicked);
        refreshBottomBarPlayCountDisplay();
        
        Typeface customFont = Typeface.createFromAsset(getAssets(), "georgia_bold.ttf");
        TextView bottomBarEarnFreePlaysText = (TextView)findViewById(R.id.bottomBarEarnFreePlaysText);
        bottomBarEarnFreePlaysText.setTypeface(customFont);
        TextView bottomBarMicText = (TextView)findViewById(R.id.bottomBarMicText);
        bottomBarMicText.setTypeface(customFont);
        
        // Lock to stream music
		setVolumeControlStream(AudioManager.STREAM_MUSIC);            
        
    }
    
    // Flurry stuff
    @Override
    protected void onStart() {
      super.onStart();       
      FlurryAgent.onPageView();
    }
    // end Flurry stuff

    
    @Override
    protected void onPause() {
    	super.onPause();
    	
    	// Stop audio player
    	AudioPlayer.stop();
    	
    	// Release download receiver
    	if (downloadReceiver != null) {
    		unregisterReceiver(downloadReceiver);
    		downloadReceiver = null;
    	}
    	
    }

    
    @Override
    protected void onResume() {
    	super.onResume();
    	
    	// Reload list since might have updated with new downloaded styles
    	if (stylesAdapter != null)
    		stylesAdapter.notifyDataSetChanged();
    	
    	// Update play count total
    	refreshBottomBarPlayCountDisplay();
    	
    }

    
	public AmazingListView getStylesList() {
		return stylesList;
	}
    
    public void restoreStateFromPreferences()
    {
        // Get current style id
        int currentStyleId = PreferencesHelper.GetCurrentStyleId();
        
        // Get current mode
        int currentMode = PreferencesHelper.getCurrentMode();
        
        // Check correct toggle button (mode 1 is rap mode)
        ToggleButton buttonToggleTalkRapMode = (ToggleButton)findViewById(R.id.buttonToggleTalkRapMode);
        buttonToggleTalkRapMode.setChecked(currentMode == 1);		
    }
    
    public void downloadStyleIfNecessary(boolean should_start_recording)
    {
        // Get current style id
        int currentStyleId = PreferencesHelper.GetCurrentStyleId();
        
    	// If we have the style, just return to the home screen
    	Style s = StylesDbHelper.getHelper().getStyleById(currentStyleId);
    	if (!s.exists(this, true)) {
    		
    		// Ensure wifi or carrier data connection is active
    		if (Util.isNetworkAvailable(getApplicationContext())) {
    			
    			// Register download receiver for completion events
    			if (downloadReceiver == null)
    				downloadReceiver = new DownloadReceiver(this);
    			// The receiver is registered before the download starts so the completion
    			// broadcast cannot arrive unheard.
    			registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    			
    			// Show progress dialog
    			progressDialog = ProgressDialog.show(this, "", "Loading. Please wait...", true);
    			
    			// Download the style package 
    			s.downloadStyle(this);
    			
    		} else {
    			
    			// Show network error dialog
    			Util.showErrorBox("Network Error", "Unable to download this song. Please check that you have an active Internet connection.", this);
    			
    		}
    		
    	} else {
    		
    		// Return to home screen
    		returnToHome(should_start_recording);
    		
    	}
    }

    public void downloadSuccesful() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		Style s = StylesDbHelper.getHelper().getStyleById(PreferencesHelper.GetCurrentStyleId());
		// The queue entry is removed whether or not the files turned out to be present.
		DownloadQueue.removeFromQueue(s.getId(), this);					
		// A completion broadcast alone does not mean success, so the files are checked again
		// before moving on.
		if (s.exists(this, true)) {
			
			// Return to our app's home screen
			returnToHome(true);
			
		} else {
			// Download failed
			Log.e("AutoRap", "Error downloading or unzipping style!");
			AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Download error");
			alertDialog.setMessage("Unable to download the selected style.");
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) { return; } 
			});
			alertDialog.show();
		}
    }
    
    public void downloadUnsuccessful() {
		if (progressDialog != null && progressDialog.isShowing()) {
			progressDialog.dismiss();
		}
		Style s = StylesDbHelper.getHelper().getStyleById(PreferencesHelper.GetCurrentStyleId());
		DownloadQueue.removeFromQueue(s.getId(), this);	
		// Download failed
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle("Download error");
		alertDialog.setMessage("Unable to download the selected style.");
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) { return; } 
		});
		alertDialog.show();
    }
    
    
    private void returnToHome(boolean should_start_recording)
    {

    	if (should_start_recording) {
    	
    		// Launch our main activity
	        Intent intent = new Intent(this, OFActivity.class);
	        // CLEAR_TOP with SINGLE_TOP brings an existing OFActivity to the front and removes the
	        // activities above it, rather than starting a second copy.
	        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
	        
	        // Start recording
	        intent.putExtra("extraInfo", 2);
	        
	        startActivity(intent);
	        
    	} else {

    		// Simply return to home screen
    		
    		finish();
			// Must follow finish() so the slide animation replaces the default exit transition.
			overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
			
			
    	}
        
    }
    
    public void closeStylesClicked(View view)
    {	
    	// Return back to home screen
    	finish();	
		overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up);
    }
	
    public void purchaseButtonClicked(View view) {
    	
    	// Stop playing previews
    	AudioPlayer.stop();
    	
    	// Get current selected style
    	int currentStyleId = PreferencesHelper.GetCurrentStyleId();
    	Style s = StylesDbHelper.getHelper().getStyleById(PreferencesHelper.GetCurrentStyleId());
    	
    	// Show warning if it costs money
    	if (s.getPrice() == 0) {
    		
    		// It's free, just download if necessary, then go
    		downloadStyleIfNecessary(true);
    	
    	} else {
    		
    		// The balance only has to be above zero, not at least the price: premium styles check
    		// the premium balance, others check the freestyle balance unless unlimited freestyle
    		// plays are set.
    		boolean displayNotEnoughPlaysDialog = ((s.isPremium() && (PreferencesHelper.GetPremiumPlayBalance() <= 0)) ||
    											   (!s.isPremium() && !PreferencesHelper.HasUnlimitedFreeStylePlays() && (PreferencesHelper.GetFreestylePlayBalance() <= 0)));
    		if (displayNotEnoughPlaysDialog) {
    			
    			// Show prompt to buy play packs
    			Util.launchNotEnoughPlaysDialog(this);
    			
    			// Log to Flurry
    			Map<String, String> map = new HashMap<String, String>(1);
    			map.put("Type", s.isPremium() ? "Premium" : "Freestyle");
    			FlurryAgent.logEvent("Not Enough Plays Shown", map);
    			
    		} else {
	    		
	    		// Show confirmation dialog
	    		String msg = "Ready to AutoRap \"" + s.getTitle() + "\"?  This will cost " + s.getPrice() + " " + (s.isPremium() ? "Premium" : "Freestyle") + " play" + (s.getPrice() == 1 ? "." : "s.");
	    		AlertDialog dialog = new AlertDialog.Builder(this)
	            .setTitle("Confirm Selection")
	            .setMessage(msg)
	            .setNegativeButton("Cancel",confirmPurchaseClickListener)
	            .setPositiveButton("Confirm", confirmPurchaseClickListener).show();
	
    		}
    	} 
    }
    
	public void moreStylesClicked(View view) {
		
		// Get group id
		Integer groupId = (Integer)view.getTag();
		
		// Show the styles activity for premium and less styles
		Intent i = new Intent(this, PremiumStylesActivity.class);
		
		Bundle b = new Bundle();
		b.putBoolean("isRedo", m_isRedo);
		b.putInt("groupId", groupId);
		
		i.putExtras(b);
		OFAndroid.getContext().startActivity(i);
		
		Log.i("StylesActivity.moreStyles()", "Received click for group id = " + groupId);
		
		// Log to Flurry
		Map<String, String> map = new HashMap<String, String>(1);
		
		// Set the group
		map.put("Type", String.valueOf(view.getTag()));
		
		FlurryAgent.logEvent("More Styles Pressed", map);    	
	}
	
	public void playCountHeadingClicked(View view) {
		// Show the buy play packs activity
		Intent i = new Intent(this, PlayPacksActivity.class);
		OFAndroid.getContext().startActivity(i);		
		
		// Log to Flurry
		Map<String, String> map = new HashMap<String, String>(2);
		
		// Set the clicked view's id
		map.put("Type", String.valueOf(view.getId()));
		
		// Set source to title
		map.put("Source", "Header");
		
		FlurryAgent.logEvent("Show Buy Play Packs", map);
	}
	
	public void microphoneImageClicked(View view) {
		
		// Show the buy play packs activity
		Intent i = new Intent(this, PlayPacksActivity.class);
		OFAndroid.getContext().startActivity(i);		
		
	}	
	
	public void toggleTalkRapModeClick(View view)
	{
		if (((ToggleButton)view).isChecked()) {
			// Mode 1 is rap and 0 is talk; the adapter reloads so that the rows pick up the new
			// mode.
			PreferencesHelper.SetCurrentMode(1);
		} else {
			PreferencesHelper.SetCurrentMode(0);
		}
		stylesAdapter.reload();
	}
	
	public void refresh() {
		stylesAdapter.notifyDataSetChanged();
	}
	
	private void refreshStylesAdapter(int position) {
		stylesAdapter.selectedRow = position;
		// Resetting the horizontal index to -1 clears any previous sub-selection before the reload
		// redraws the rows.
		stylesAdapter.horizontalSelectionIdx = -1;
		stylesAdapter.reload();		
	}
	
	void refreshBottomBarPlayCountDisplay() {

		// Get current selected style
    	Style s = StylesDbHelper.getHelper().getStyleById(PreferencesHelper.GetCurrentStyleId());
    	
    	// Get play count
    	TextView bottomBarMicText = (TextView)findViewById(R.id.bottomBarMicText);
	    	
    	// Premium styles show the premium balance; other styles show "x ∞" when plays are
    	// unlimited, or the freestyle balance otherwise.
    	if (s.isPremium()) {
    		
	    	// Get premium plays left
	    	int nplays = PreferencesHelper.GetPremiumPlayBalance();
	    	bottomBarMicText.setText(String.format("%d", nplays));
    		
    	} else if (PreferencesHelper.HasUnlimitedFreeStylePlays()) {
    		
    		// Unlimited free style plays
    		bottomBarMicText.setText(String.format("x \u221e"));
    		
    	} else {
    		
    		// Get standard free style plays left
	    	int nplays = PreferencesHelper.GetFreestylePlayBalance();
	    	bottomBarMicText.setText(String.format("%d", nplays));
	    	
    	}
		
	}
	
}
