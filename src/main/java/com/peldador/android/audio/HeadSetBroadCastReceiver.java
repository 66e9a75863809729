/*
 * Passes headset plug broadcasts to a listener as two booleans: headphones plugged in, and
 * microphone present. The listener is held only weakly, so once it is collected, broadcasts are
 * logged and dropped.
 */
package com.peldador.android.audio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.peldador.android.logging.Log;

import java.lang.ref.WeakReference;

/**
 * Broadcast receiver to listen for headphone plug / unplug.
 *
 */
public class HeadSetBroadCastReceiver extends BroadcastReceiver{

	public interface HeadSetStateReceiver {
		public void onHeadphoneStateReceived(boolean hasHeadphones, boolean hasMic);
	}
	
	static final String TAG = HeadSetBroadCastReceiver.class.getSimpleName();
	WeakReference<HeadSetStateReceiver> receiverRef;
	
	/**
	 * Constructor
	 * @param osr HeadSetStateReceiver to notify, held through a WeakReference
	 */
	public HeadSetBroadCastReceiver(HeadSetStateReceiver osr) {
		receiverRef = new WeakReference<HeadSetStateReceiver>(osr);
	}
	
	@Override
	public void onReceive(Context context, Intent intent) {
		if(receiverRef.get() == null)
			Log.d(TAG, "unable to alert receiver of headphone state.");
		else {
			String action = intent.getAction();
			if(action != null && action.compareTo(Intent.ACTION_HEADSET_PLUG) == 0) {
	    	
				Log.info(TAG, "onReceive - ACTION_HEADSET_PLUG");
				// A missing state extra defaults to 0 and a missing microphone extra to -1, so
				// both become false; for example, state 1 with microphone 0 gives (true, false).
				int state = intent.getIntExtra("state", 0);
				int mic = intent.getIntExtra("microphone", -1);
				receiverRef.get().onHeadphoneStateReceived(state==1, mic==1);
			}
		}
	}

}
