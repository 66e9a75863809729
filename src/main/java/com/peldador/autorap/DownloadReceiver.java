/*
 * Handles download-complete broadcasts from the system DownloadManager and reports the outcome to
 * the activity that created the receiver. The download id from the broadcast is used to query its
 * status row. A successful status calls downloadSuccesful on the activity, and any other status
 * calls downloadUnsuccessful. Only StylesActivity and PremiumStylesActivity get a callback.
 */
package com.peldador.autorap;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;

public class DownloadReceiver extends BroadcastReceiver {
    
	SharedPreferences preferenceManager;
	Activity m_callingActivity;
	
	public DownloadReceiver(Activity callingActivity )
	{
		m_callingActivity = callingActivity;
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		DownloadManager.Query query = new DownloadManager.Query();
		// If the broadcast carries no id extra, the id defaults to 0.
		long downloadId = intent.getLongExtra( DownloadManager.EXTRA_DOWNLOAD_ID, 0 );
		System.out.println( "downloadId: " + downloadId );
		query.setFilterById( downloadId );
		DownloadManager dm = (DownloadManager) context.getSystemService( Context.DOWNLOAD_SERVICE );	
		Cursor c = dm.query( query );
		// When no row matches, no callback is made, but the cursor is still closed below.
		if ( c.moveToFirst() ) {			
			int columnIndex = c.getColumnIndex( DownloadManager.COLUMN_STATUS );
			int status = c.getInt( columnIndex );
			int columnReason = c.getColumnIndex( DownloadManager.COLUMN_REASON );
			c.getInt( columnReason );			
			
			// Every status other than successful, including failed, paused or pending, takes the
			// failure path.
			if ( status == DownloadManager.STATUS_SUCCESSFUL ) {				
				// The match is on the exact class name, so a subclass of either activity falls
				// through both branches and gets no callback.
				if( 	m_callingActivity.getClass().getName().equals( "com.peldador.autorap.StylesActivity" 	) )
					((StylesActivity)m_callingActivity).downloadSuccesful();
				else if( m_callingActivity.getClass().getName().equals( "com.peldador.autorap.PremiumStylesActivity"	) )
					((PremiumStylesActivity)m_callingActivity).downloadSuccesful();
					
			}
			else {				
				if( 	m_callingActivity.getClass().getName().equals( "com.peldador.autorap.StylesActivity" 	) )
					((StylesActivity)m_callingActivity).downloadUnsuccessful();
				else if( m_callingActivity.getClass().getName().equals( "com.peldador.autorap.PremiumStylesActivity"	) )
					((PremiumStylesActivity)m_callingActivity).downloadUnsuccessful();	
			}
		}
		c.close();
	}
}
