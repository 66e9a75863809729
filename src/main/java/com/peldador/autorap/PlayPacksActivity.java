/*
 * Shows the store list of play packs and sends each tap either to an ad-based offer or to an
 * in-app purchase. onCreate builds the list from PlayPacksAdapter. When the launching intent asks
 * for it, onCreate also opens an offer at once: Tapjoy for a premium current style, a Flurry ad
 * otherwise. The Flurry path falls back to Tapjoy freestyle offers when the ad can't be fetched or
 * rendered. onResume records both play balances, starts a sync and toasts any increase the sync
 * reports.
 */
package com.peldador.autorap;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Toast;

import com.flurry.android.FlurryAdSize;
import com.flurry.android.FlurryAdType;
import com.flurry.android.FlurryAgent;
import com.flurry.android.IListener;
import com.foound.widget.AmazingListView;
import com.tapjoy.TapjoyConnect;

import java.util.HashMap;
import java.util.Map;

import net.robotmedia.billing.BillingController;

public class PlayPacksActivity extends Activity 
{
	/**
	 * Boolean intent extra read in onCreate; absent or false leaves the list alone, true opens an
	 * earn-plays offer immediately.
	 */
	public static final String SHOW_AD_ON_CREATE = "showAdOnCreate";
	
	private PlayPacksAdapter m_playPacksAdapter;

	AmazingListView m_playPacksList;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.play_packs);
		
		m_playPacksList = (AmazingListView) findViewById(R.id.listPlayPacks);
		m_playPacksAdapter = new PlayPacksAdapter(this);
		m_playPacksList.setAdapter(m_playPacksAdapter);
		m_playPacksList.setOnItemClickListener(playPacksClickListener);
		
		// getExtras returns null when the intent carries no extras, so the check lets a plain
		// launch skip the ad logic.
		Bundle b = getIntent().getExtras();
		if (b != null) {
			boolean showAd = b.getBoolean(PlayPacksActivity.SHOW_AD_ON_CREATE, false);
			if (showAd) {
				// The offer matches the play type of the currently selected style: premium styles
				// open Tapjoy premium offers, all others a Flurry ad.
				Style currentStyle = StylesDbHelper.getHelper().getStyleById(PreferencesHelper.GetCurrentStyleId());
				if (currentStyle.isPremium())
					showTapjoyPremium();
				else
					showFlurryFreestyle();
			}
		}
	}
	
	@Override
	protected void onStart()
	{
		super.onStart();

		FlurryAgent.onPageView();
	}
	

	@Override
	protected void onStop()
	{
		super.onStop();

		// Logged on every onStop, not only when the close button is used, so sending the screen to
		// the background also logs it.
		FlurryAgent.logEvent("Buy Play Packs Closed", null);
	}
	
	@Override
	public void onResume()
	{
		super.onResume();

		// Balances are captured before the sync starts so the handler can compute what the sync
		// added; they are final so the anonymous Handler can read them.
		final int lastPremiumBalance = PreferencesHelper.GetPremiumPlayBalance();
		final int lastFreestyleBalance = PreferencesHelper.GetFreestylePlayBalance();
		
		// Sync the play balances
		Handler handler = new Handler() {
			@Override
			public void handleMessage(Message msg) 
			{
				// 1: play balances downloaded
				if (msg.what == 1) {
					// Only one toast is shown: if both balances rose, the premium gain wins.
					// Example: premium 5 before and 15 after gives diff 10 and "You've been
					// rewarded 10 Premium Plays!". A drop or no change shows nothing.
					if (PreferencesHelper.GetPremiumPlayBalance() > lastPremiumBalance) {
						int diff = PreferencesHelper.GetPremiumPlayBalance() - lastPremiumBalance;	
						Toast.makeText(PlayPacksActivity.this, "You've been rewarded " + diff + " Premium Plays!", Toast.LENGTH_SHORT).show();
					
					} else if (PreferencesHelper.GetFreestylePlayBalance() > lastFreestyleBalance) {
						int diff = PreferencesHelper.GetFreestylePlayBalance() - lastFreestyleBalance;	
						Toast.makeText(PlayPacksActivity.this, "You've been rewarded " + diff + " Freestyle Plays!", Toast.LENGTH_SHORT).show();
					}
				}
			}
		};	
		// The handler was created on the UI thread in onResume, so its handleMessage, and the
		// toasts, run on that thread whenever the sync posts its message.
		PreferencesHelper.SyncPlayBalances(handler);
	}

	public void closePlayPacksClicked(View view)
	{
		finish();
	}
	
	private void showTapjoyPremium()
	{
        // Opens Tapjoy's offer list for the premium play currency.
        TapjoyConnect.getTapjoyConnectInstance().showOffersWithCurrencyID("YOUR_TAPJOY_PREMIUM_CURRENCY_ID", false);    				
	}
	
	private void showTapjoyFreestyle()
	{
        TapjoyConnect.getTapjoyConnectInstance().showOffersWithCurrencyID("YOUR_TAPJOY_FREESTYLE_CURRENCY_ID", false);    				
	}
	
	private void showFlurryFreestyle()
	{
		Map<String, String> map = new HashMap<String, String>(1);
		// The device identifier from Util.getUDID is set as a Flurry user cookie under the key
		// kudid before the ad is requested.
		map.put("kudid", Util.getUDID(getApplicationContext()));
		FlurryAgent.setUserCookies(map);

		FlurryAgent.setAdListener(new AutoRapAdListener());
		// When getAd returns false, the Tapjoy freestyle offer list is opened instead; a later
		// render failure reaches the same fallback through AutoRapAdListener.onRenderFailed.
		if (!FlurryAgent.getAd(this, "PLAY_PACK_HOOK_ANDROID", (ViewGroup)findViewById(R.id.mainPlayPacksView), FlurryAdSize.BANNER_TOP, 10000)) {
			Log.i("AutoRap", "FLURRY: getAd failed!");
			showTapjoyFreestyle();
		}		
	}
	
    /**
     * Set as the Flurry ad listener before each ad request; it approves every ad and only logs
     * events, except that a render failure opens Tapjoy freestyle offers.
     */
    class AutoRapAdListener implements IListener
    {
    	public void onAdClosed(String adSpaceName) {
            Log.i("AutoRap", "FLURRY: onAdClosed: " + adSpaceName);
    	}

    	public void onApplicationExit(String adSpaceName) {
            Log.i("AutoRap", "FLURRY: onApplicationExit: " + adSpaceName);
    	}

    	public void onRenderFailed(String adSpaceName) {
            Log.i("AutoRap", "FLURRY: onRenderFailed: " + adSpaceName);
           	showTapjoyFreestyle();
    	}

    	public void onReward(String adSpaceName, Map<String, String> arg1) {
            Log.i("AutoRap", "FLURRY: onReward: " + adSpaceName + "  map: " + arg1);
    	}

    	public boolean shouldDisplayAd(String adSpaceName, FlurryAdType type) {
            Log.i("AutoRap", "FLURRY: shouldDisplayAd: " + adSpaceName + "  type: " + type);
            return true;
    	}
    	
    };
    

    // Create an anonymous implementation of OnItemClickListener
	private AdapterView.OnItemClickListener playPacksClickListener = new AdapterView.OnItemClickListener() 
	{
		public void onItemClick(AdapterView<?> parent, View v, int position, long id) 
		{
  		  	Log.i("AutoRap", "Received click for row " + String.valueOf(position));
  		  	
  	        // Positions 0 and 6 are the PREMIUM and FREESTYLE header rows, which have no pack;
  	        // skipping them here keeps getItem's null out of the code below.
  	        if (position == 0 || position == 6)
  	        	; // ignore header rows
  	        else if (Util.isNetworkAvailable(getApplicationContext()) == false) {
				// The network check runs before any pack is resolved, so offline taps on the free
				// offer rows show this message too.
				Util.showMsgBox("Unable to Connect", "You must connect to the Internet in order to buy coins.", PlayPacksActivity.this);
			}
			else {
				// Example: position 3 maps to the 200 Premium Plays pack, position 7 to the Flurry
				// freestyle offer.
				final PlayPack pack = m_playPacksAdapter.getItem(position);
  		  		Log.i("AutoRap", "  playpack: " + pack.title + " (" + pack.productID + ")");
  		  			
  		  		// The three free offer IDs open ad-based offers; every other ID is treated as a
  		  		// store product and goes through the confirmation dialog.
  		  		if (pack.productID == "tapjoy_premium")		
					showTapjoyPremium();    				

  		  		else if (pack.productID == "tapjoy_freestyle")  
  		  			showTapjoyFreestyle();    				
  		  		
  		  		else if (pack.productID == "flurry_freestyle") 
  		  			showFlurryFreestyle();
  		  		
  		  		else
  		  		{		  
  		  			AlertDialog.Builder alert = new AlertDialog.Builder(PlayPacksActivity.this);
  		  			// The dialog is not cancelable, so it closes only through OK or Cancel.
  		  			alert.setMessage("Buy " + pack.title + " for " + pack.price + "?")
  		  			     .setCancelable(false)
  		  			     .setPositiveButton("OK", new DialogInterface.OnClickListener() { 	
  		  			    	 public void onClick(DialogInterface dialog, int id) {
  		  			    		Log.i("AutoRap", "PURCHASE " + pack.productID);
  		  			    	 	// The observer is handed this activity before requestPurchase
  		  			    	 	// sends the product ID to the billing controller.
  		  			    	 	AutoRapBillingObserver.prepareToPurchase(PlayPacksActivity.this);
  		  			    	 	BillingController.requestPurchase(PlayPacksActivity.this.getApplicationContext(), pack.productID, false);
  		  			    	 }
  		  			     })
  							 .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
  		  								public void onClick(DialogInterface dialog, int id) {
  										 Log.i("AutoRap", "cancel purchase " + pack.productID);
  						  			     dialog.cancel();
  		  							}
  		  			     });
  		  			alert.show();
  		  		}
			}
		}
	};
	
}
