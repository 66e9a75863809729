/*
 * Shows the styles of one group, given by the launching intent, where the user picks and previews
 * a style, switches single-style mode, and starts a style after a price check. The selected style
 * is kept only as the current style id in PreferencesHelper, and each later step reads it again
 * from there. A purchase checks the price and the premium or freestyle play balance, asks for
 * confirmation, and downloads the style if it is not already present. When a download finishes,
 * downloadSuccesful or downloadUnsuccessful closes the progress dialog and either opens the
 * recording screen or shows an error.
 */
package com.peldador.autorap;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ToggleButton;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

public class PremiumStylesActivity extends Activity 
{
	private PremiumStylesAdapter stylesAdapter;
	DownloadReceiver downloadReceiver;
	ProgressDialog progressDialog;

	ListView stylesList;

	/**
	 * Read from the intent extras; 1 picks the premium header and any other value picks the
	 * freestyle header. It is also passed to the adapter.
	 */
	int m_groupId;
	boolean m_isRedo;
	
	/**
	 * Play/pause toggle for the preview that is playing, read and replaced through the accessors
	 * below.
	 */
	ToggleButton m_currentPlayPauseButton = null;

	public ToggleButton getCurrentPlayPauseButton() {
		return m_currentPlayPauseButton;
	}

	public void setCurrentPlayPauseButton(ToggleButton t) {
		m_currentPlayPauseButton = t;
	}


	/**
	 * The toggle has already flipped by the time this runs, so checked means the user asked to
	 * resume.
	 */
	public void togglePlayPauseButton(View view)
	{
		ToggleButton playPauseButton = (ToggleButton)view;
		if (playPauseButton.isChecked())
			AudioPlayer.resume();
		else
			AudioPlayer.pause();
	}	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		// get arg
		Bundle b = getIntent().getExtras();
		// Missing extras give 0 and false, so a launch without them shows the freestyle header.
		m_groupId = b.getInt("groupId");
		m_isRedo = b.getBoolean("isRedo");
		
		// Initialize UI
		setContentView(R.layout.premium_styles);
		
		// Header image
		ImageView topBarImage = (ImageView) findViewById(R.id.topBarPremiumStylesImage);
		if (m_groupId == 1)
			topBarImage.setImageResource(R.drawable.premium_header);
		else
			topBarImage.setImageResource(R.drawable.freestyle_header);
		
		// Runs after setContentView because it looks up the mode toggle in the inflated layout.
		restoreStateFromPreferences();
		
		stylesList = (ListView) findViewById(R.id.listPremiumStyles);
		stylesAdapter = new PremiumStylesAdapter(this, m_groupId, m_isRedo);
		stylesList.setAdapter(stylesAdapter);
		stylesList.setOnItemClickListener(styleClickListener);
		
		// Lets the volume keys control the music stream used by previews.
		setVolumeControlStream(AudioManager.STREAM_MUSIC);
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();

		FlurryAgent.onPageView();
	}
	

	@Override
	protected void onPause()
	{
		super.onPause();

		// Stop audio playback (if active)
		AudioPlayer.stop();
		
		// Clearing the field after unregistering stops a second pause from unregistering again. It
		// also makes the next download create a new receiver.
		if (downloadReceiver != null) {
			unregisterReceiver(downloadReceiver);
			downloadReceiver = null;
		}
	}

	@Override
	public void onResume()
	{
		super.onResume();
		
		// Reload the styles in case new styles were downloaded or a new style was selected
		restoreStateFromPreferences();
		// Runs after the preferences are read, so the list shows the current mode and selection.
		stylesAdapter.reload();
	}
	
	public void restoreStateFromPreferences()
	{
		// The result is discarded.
		PreferencesHelper.GetCurrentStyleId();
		
		int currentMode = PreferencesHelper.getCurrentMode();
		ToggleButton modeButton = (ToggleButton) findViewById(R.id.buttonToggleModeSingleStyle);
		// Stored mode 1 shows as checked and any other value as unchecked.
		modeButton.setChecked(currentMode == 1);
	}
	
	public void toggleTalkRapModeSingleStyleClicked(View view)
	{
		ToggleButton modeButton = (ToggleButton)view;
		if (modeButton.isChecked())
			PreferencesHelper.SetCurrentMode(1);
		else
			PreferencesHelper.SetCurrentMode(0);
		
		// Reload Styles List
		stylesAdapter.reload();
	}	

	
	// Create an anonymous implementation of OnItemClickListener
	private AdapterView.OnItemClickListener styleClickListener = new AdapterView.OnItemClickListener() {
	  public void onItemClick(AdapterView<?> parent, View v, int position, long id) 
	  {
		  Style style = stylesAdapter.getItem(position);
		  PreferencesHelper.SetCurrentStyleId(style.getId());
		  			
		  // Set before reload so the redraw highlights the tapped row.
		  stylesAdapter.selectedRow = position;
		  stylesAdapter.reload();

		  // play the preview
		  stylesAdapter.playPreviewForStyle(style);
		  
  		  Map<String, String> map = new HashMap<String, String>(2);
  		  map.put("Type", "More");
  		  map.put("Name", style.getTitle());
		  FlurryAgent.logEvent("Song Store Select Style", map);		  
	  }
	};
	
	/**
	 * The flag is used only when the style already exists; after a download, the success path
	 * always passes true.
	 */
	public void downloadStyleIfNecessary(boolean should_start_recording)
	{
		int currentStyleId = PreferencesHelper.GetCurrentStyleId();
		Style s = StylesDbHelper.getHelper().getStyleById(currentStyleId);
		
		if(!s.exists(this, true))
		{
			if (Util.isNetworkAvailable(getApplicationContext()) == true) {
				// Initialize the download receiver on-demand
				if (downloadReceiver == null)
					downloadReceiver = new DownloadReceiver(this);

				// Registered before the download starts so the completion broadcast is not missed
				// while the progress dialog is shown.
				registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
				progressDialog = ProgressDialog.show(this,"", "Loading. Please wait...", true);
				s.downloadStyle(this);
			}
			else {
				Util.showErrorBox("Network Error", "Unable to download this song. Please check that you have an active Internet connection.", this);
			}
		}
		else
			returnToHome(should_start_recording);
	}
	
	public void downloadSuccesful()
	{
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
		
		Style s = StylesDbHelper.getHelper().getStyleById(PreferencesHelper.GetCurrentStyleId());
		
		DownloadQueue.removeFromQueue(s.getId(), this);

		boolean should_unzip = true;
		// The style is checked again after the download; if the check still fails, an error dialog
		// replaces navigation.
		if (s.exists(this, should_unzip)) {
			returnToHome(true);
		}
		else {
	        Log.e("AutoRap", "Error downloading or unzipping style!");
	        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
			alertDialog.setTitle("Download error");
			alertDialog.setMessage("Unable to download the selected style.");
			alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			      public void onClick(DialogInterface dialog, int which) {}
			});
			alertDialog.show();
		}
	}
	
	public void downloadUnsuccessful()
	{
		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();
		
		Style s = StylesDbHelper.getHelper().getStyleById(PreferencesHelper.GetCurrentStyleId());
		
		DownloadQueue.removeFromQueue(s.getId(), this);

		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle("Download error");
		alertDialog.setMessage("Unable to download the selected style.");
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
		      public void onClick(DialogInterface dialog, int which) {}
		});
		alertDialog.show();
	}

	private void returnToHome(boolean should_start_recording)
	{
		if (should_start_recording) {
			// CLEAR_TOP with SINGLE_TOP brings an existing OFActivity forward, finishes the
			// activities above it (this one included), and hands it this intent.
			Intent intent = new Intent(this, OFActivity.class);		
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent.putExtra("extraInfo", 2);
			startActivity(intent);
		}
	}
	
	public void closePremiumStylesClicked(View view)
	{
		finish();
	}
	
	
	DialogInterface.OnClickListener confirmPurchaseClickListener = new DialogInterface.OnClickListener() 
	{
	    public void onClick(DialogInterface dialog, int which) 
	    {
	        // Only Confirm continues; Cancel just closes the dialog.
	        if (which == AlertDialog.BUTTON_POSITIVE) 
				downloadStyleIfNecessary(true);
	    }
	};
	
	public void purchaseButtonClicked(View view)
	{
		// Stop audio playback (if active)
		AudioPlayer.stop();
		
		PreferencesHelper.GetCurrentStyleId();
		Style s = StylesDbHelper.getHelper().getStyleById(PreferencesHelper.GetCurrentStyleId());
		
		// Free styles skip the balance check and the confirmation dialog.
		if (s.getPrice() == 0) 
			downloadStyleIfNecessary(true);
		else {
			boolean displayNotEnoughPlaysDialog = false;
			if (s.isPremium()) {
				// A balance of zero or below counts as not enough; for freestyle styles, unlimited
				// plays skip the balance check.
				if (PreferencesHelper.GetPremiumPlayBalance() <= 0)
					displayNotEnoughPlaysDialog = true;
			} else {
				if (!PreferencesHelper.HasUnlimitedFreeStylePlays() && PreferencesHelper.GetFreestylePlayBalance() <= 0)
					displayNotEnoughPlaysDialog = true;
			}
			
			
			if (displayNotEnoughPlaysDialog) {
				Util.launchNotEnoughPlaysDialog(this);
		  		Map<String, String> map = new HashMap<String, String>(2);
		  		map.put("Type", s.isPremium() ? "Premium" : "Freestyle");
				FlurryAgent.logEvent("Not Enough Plays Shown", map);
			}
			else {
				// For example, a price of 1 on a premium style reads "This will cost 1 Premium
				// play.", and a price of 3 on a freestyle style ends "3 Freestyle plays."
				String msg = "Ready to AutoRap " + '"' + s.getTitle() + '"'
				           + "?  This will cost " + s.getPrice() + " " + (s.isPremium() ? "Premium" : "Freestyle")
				           + " play" + (s.getPrice() == 1 ? "." : "s.");
				
				new AlertDialog.Builder(this)
		        	.setTitle("Confirm Selection")
		       		.setMessage(msg)
		       		.setNegativeButton("Cancel", confirmPurchaseClickListener)
		       		.setPositiveButton("Confirm", confirmPurchaseClickListener)
		       		.show();
			}
		}
	}
}
