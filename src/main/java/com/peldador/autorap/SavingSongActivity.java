/*
 * Shows the saving screen and polls the native layer until rendering finishes. A Timer thread
 * checks JNIBridge.isDoneRendering every half second. Once done, it cancels the timer, sets
 * RESULT_OK and finishes the activity. The cancel button sets RESULT_CANCELED and finishes
 * instead.
 */
package com.peldador.autorap;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import java.util.Timer;
import java.util.TimerTask;

public class SavingSongActivity extends Activity
{
	// timer
	protected Timer m_timer;
	/**
	 * Kept in seconds and turned into milliseconds at scheduling: 0.5 * 1000 = 500 ms between
	 * checks.
	 */
	public static final double timerIntervalSec = 0.5;
	
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.saving_song);
        
        // Set timer to check for when to save completion
        m_timer = new Timer();
        // A zero delay means the first check runs at once.
        m_timer.schedule(new CheckCompressionCompleteTask(), 
                (long) (0), 
                (long)(timerIntervalSec * 1000));

    }
    
    
	public void savingSongCancelClicked(View view)
	{
		// Set result to cancelled
	    Intent returnIntent = new Intent();
        setResult(RESULT_CANCELED, returnIntent);
        
        // Exit activity
        finish();
        
        finish();
	}
	
    
    class CheckCompressionCompleteTask extends TimerTask
    {

        public void run()
        {
            if (JNIBridge.isDoneRendering()) {
            	Log.i("AutoRap", "In CheckCompressionCompleteTask(), compression complete!");
                // cancel stops further runs, so the success path runs only once; purge clears the
                // cancelled task from the queue.
                m_timer.cancel();
                m_timer.purge();
                // Set result to success
        	    Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                // Exit activity immediately
                finish();
            } else {
            	Log.i("AutoRap", "In CheckCompressionCompleteTask(), still compressing ogg...");
            }
        }

    }    
}
