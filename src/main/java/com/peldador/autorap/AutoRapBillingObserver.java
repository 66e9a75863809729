package com.peldador.autorap;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import com.flurry.android.FlurryAgent;

import java.util.HashMap;
import java.util.Map;

import net.robotmedia.billing.BillingController;
import net.robotmedia.billing.BillingRequest;
import net.robotmedia.billing.IBillingObserver;
import net.robotmedia.billing.model.Transaction;

/**
 * Single observer for in-app billing events. It is created once through init and shared by the
 * whole process.
 */
public class AutoRapBillingObserver implements IBillingObserver {
	
	protected static final String KEY_TRANSACTIONS_RESTORED = "net.robotmedia.billing.transactionsRestored";
	private static AutoRapBillingObserver instance = null;
	protected Activity activity = null;
	private Context appContext;
	
	
	/**
	 * Construct a AutoRapBillingObserver, using context as the context in which to observe, then proceed to:
	 * 1. register this object as an observer
	 * 2. check if billing is supported on this device
	 * 3. if so, restore the user's previous transactions (restored, not repeated) 
	 * 
	 * @param context
	 */
	private AutoRapBillingObserver( final Context context )  {
		Log.i( "AutoRap", "BillingController.LOG_TAG = Billing" );
		// Keeps only the application context, so the shared instance does not hold on to the
		// activity or service that created it.
		appContext = context.getApplicationContext();
		// Registers before checking support, because the answer comes back through
		// onBillingChecked on this observer.
		BillingController.registerObserver( this );
    	BillingController.checkBillingSupported( context );
	}
    
    /**
     * Synchronized so that two callers cannot both see null and build two observers, each
     * registering itself.
     */
    public static synchronized void init( final Context context ) {
        if( instance == null ) {
            instance = new AutoRapBillingObserver( context );
        }
    }
    
    /**
     * Makes sure the observer exists, then points it at the activity that will launch the purchase
     * screen, which onPurchaseIntent needs. Each later call replaces the reference.
     */
    public static void prepareToPurchase( final Activity activity ) {
    	init( activity );
    	instance.activity = activity;
    }
	
	/**
	 * Restores past transactions only while the stored flag is unset, so the request stops once a
	 * restore has succeeded.
	 */
	public void onBillingChecked( final boolean supported ) {
		// Billing checked callback - is billing supported?
		if ( supported ) {
			// YES
			if ( !isTransactionsRestored() )
				BillingController.restoreTransactions( appContext );
		} else {
			// NO -- send message
			Toast.makeText( appContext, "Android billing not supported", Toast.LENGTH_SHORT ).show();
		}
	}

	@Override
	public void onPurchaseStateChanged( final String productId, final Transaction.PurchaseState state ) {
		// this map is replaced before any event is recorded
		Map<String, String> flurryArgs = new HashMap<String, String>();
		flurryArgs.put( "PlayPack", productId );
		
		// take action based on the outcome
		final PlayPack playPackBeingPurchased = PlayPacksAdapter.getPlayPackById( productId );
		// Unknown product ids return here, so confirmNotifications is reached only for a known
		// pack in the PURCHASED state.
		if( playPackBeingPurchased == null ) {
			Log.w( "AutoRap", productId + " FAILED Identificated itemID" );
			return;
		}
		if( state == Transaction.PurchaseState.PURCHASED ) {
			// purchased -- add to our play balances
			Log.i( "AutoRap", "Completing purchase of play pack:" );
			Log.i( "AutoRap", playPackBeingPurchased.toString() );
			if( playPackBeingPurchased.ispremium ) {
				// premium play purchase
				final int nplays = playPackBeingPurchased.nplays + PreferencesHelper.GetPremiumPlayBalance();
				PreferencesHelper.SetPremiumPlayBalance( nplays );
				Log.i( "AutoRap", "Set premium play balance to " + nplays );
				final AutoRapApiClient.TrackTransaction x = new AutoRapApiClient.TrackTransaction( appContext );
				x.trackTransaction( AutoRapApiClient.TrackTransaction.TransactionType.PURCHASE_PREMIUM_PLAYS, playPackBeingPurchased.nplays );
				// send a hit to Flurry
				flurryArgs = new HashMap<String, String>( 2 );
				flurryArgs.put( "Type", "Premium" );
				flurryArgs.put( "Identifer", playPackBeingPurchased.toString() );
				FlurryAgent.logEvent( "Play Pack Purchased", flurryArgs );
			} else {
				// freestyle play purchase
				if( playPackBeingPurchased.nplays == -1 ) {
					// unlimited play pack purchased
					PreferencesHelper.SetUnlimitedFreeStylePlays();
					Log.i( "AutoRap", "Granted unlimited freestyle plays" );
					final AutoRapApiClient.TrackTransaction x = new AutoRapApiClient.TrackTransaction( appContext );
					x.trackTransaction( AutoRapApiClient.TrackTransaction.TransactionType.PURCHASE_FREESTYLE_PLAYS, -1 );
				} else {
					// play pack
					final int nplays = playPackBeingPurchased.nplays + PreferencesHelper.GetFreestylePlayBalance();
					PreferencesHelper.SetFreestylePlayBalance( nplays );
					Log.i( "AutoRap", "Set freestyle play balance to " + nplays );
					final AutoRapApiClient.TrackTransaction x = new AutoRapApiClient.TrackTransaction( appContext );
					x.trackTransaction( AutoRapApiClient.TrackTransaction.TransactionType.PURCHASE_FREESTYLE_PLAYS, playPackBeingPurchased.nplays );
				}
				// send a hit to Flurry
				flurryArgs = new HashMap<String, String>( 2 );
				flurryArgs.put( "Type", "Freestyle" );
				flurryArgs.put( "Identifer", playPackBeingPurchased.toString() );
				FlurryAgent.logEvent( "Play Pack Purchased", flurryArgs );
			}

			// Runs after the balance is stored, so the grant is saved before the purchase is
			// confirmed.
			BillingController.confirmNotifications( appContext, productId );
			Log.i( "AutoRap", "Told BillingController to confirm purchase (" + productId + ") with GooglePlay." );
			
		} else if ( state == Transaction.PurchaseState.REFUNDED ) {
			// moot for now
			
		} else if ( state == Transaction.PurchaseState.CANCELLED ) {
			// moot for now
		}
	}
	
	public void onRequestPurchaseResponse( final String productId, final BillingRequest.ResponseCode response ) {
		// purchase request response - was the request to purchase sent successfully
		Log.i( "AutoRap", "AutoRapBillingObserver onRequestPurchaseResponse()" );
		Log.i( "AutoRap", "  productId: " + productId + " ResponseCode: " + response.toString() );
		if ( !response.equals( BillingRequest.ResponseCode.RESULT_ERROR ) ) {
			// SUCCESS
		} else if ( response.equals( BillingRequest.ResponseCode.RESULT_USER_CANCELED ) ) {
			// USER CANCELED
		}
	}
	
	@Override
	public void onErrorRestoreTransactions( BillingRequest.ResponseCode responseCode ) {
		// Restore transaction error callback
	}
	
	@Override
	public void onPurchaseIntent( final String productId, final PendingIntent purchaseIntent ) {
		// user has chosen to buy the item
		if ( activity != null ) {
			BillingController.startPurchaseIntent( activity, purchaseIntent, null );
		} else {
			Log.w( "AutoRap", "AutoRapBillingObserver received onPurchaseIntent, but has no Activity context reference!" );
		}
	}

	@Override
	public void onTransactionsRestored() {
		// restored transactions callback - transactions were successfully restored

		// record the successful restoration
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( appContext );
		final SharedPreferences.Editor editor = prefs.edit();
		editor.putBoolean( KEY_TRANSACTIONS_RESTORED, true );
		// commit writes synchronously, so the flag is on disk before this returns.
		editor.commit();
	}

	/**
	 * Returns false until onTransactionsRestored has stored the flag on this install.
	 */
	public boolean isTransactionsRestored() {
		// did our transactions restore succeed?
		final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences( appContext );
		return prefs.getBoolean( KEY_TRANSACTIONS_RESTORED, false );
	}
	
}
