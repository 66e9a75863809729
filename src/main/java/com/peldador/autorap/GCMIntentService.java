/*
 * Receives Google Cloud Messaging events for the app. A push message carrying a "message" extra is
 * shown as a toast and as a status-bar notification that opens OFActivity with the same text. On
 * registration, the registration id is passed to AutoRapApiClient to create a user, while errors
 * and unregistration are only logged. Toasts go through a Handler created in the constructor, so
 * they run on the thread that constructed the service rather than on the callback's thread.
 */
package com.peldador.autorap;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gcm.GCMBaseIntentService;

public class GCMIntentService extends GCMBaseIntentService {
	
	public static final String SENDER_ID = "YOUR_GCM_SENDER_ID";
	public static String TAG = "GCMIntentService";	
	
	/**
	 * Every message is posted under this one id, so a new notification replaces the previous one
	 * instead of stacking.
	 */
	public static int NOTIFICATIONID = 5432;
	
	public GCMIntentService() {
		super(SENDER_ID);
		handler = new Handler();
	}
	
	public GCMIntentService( String senderId ) {
		super(senderId);
		Log.d( "GCMIntentService", senderId );
		handler = new Handler();
	}
	
	private Handler handler;

	@Override
	protected void onError(Context context, String errorId) {
		Log.d(TAG, "onError: " + errorId);
	}

	@Override
	protected void onMessage(Context context, Intent intent) {
		Log.d( TAG, "onMessage: " + intent );
	
		final String msg = intent.getStringExtra("message");
		
		// Messages without a "message" extra are only logged.
		if ( msg != null )
		{
			Log.w("Message", msg);
			showToast( context, msg );
			
			Intent intnt = new Intent( this, OFActivity.class );
			intnt.putExtra( "message", msg );
			// Needed because the activity is started from a service context rather than from an
			// activity.
			intnt.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
			
			NotificationManager mManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
			Notification notification = new Notification( R.drawable.icon, "AutoRap Notification", System.currentTimeMillis() );		
			// With request code 0 and FLAG_UPDATE_CURRENT, the pending intent is reused and its
			// extras are replaced by the latest message.
			notification.setLatestEventInfo( context, "AutoRap", msg, PendingIntent.getActivity( getBaseContext(), 0, intnt, PendingIntent.FLAG_UPDATE_CURRENT ) );
			mManager.notify( NOTIFICATIONID, notification );
	}
	
	}

	@Override
	protected void onRegistered(Context context, String regId) {
		Log.d( TAG, "onRegistered: "+ regId );
		
		AutoRapApiClient.CreateNewUserAction x = new AutoRapApiClient.CreateNewUserAction( getApplicationContext() );
		x.createUser( regId );
	}

	@Override
	protected void onUnregistered(Context context, String regId) {
		Log.d( TAG, "onUnregistered: "+ regId );
	}
	
	public void showToast( Context context, final String message )
	{
		handler.post( new DisplayToast( context, message ) );
	}
	
	private class DisplayToast implements Runnable{
		Context mContext;
		String mText;
		
		public DisplayToast( Context context, String text ){
			mContext = context;
			mText = text;
		}
		public void run(){
			// A duration of 1 equals Toast.LENGTH_LONG.
			Toast.makeText( mContext, mText, 1 ).show();
		}
	}	
}
