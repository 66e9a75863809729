/*
 * Listens for configuration-change broadcasts and, when the orientation differs from the last seen
 * value, posts a task with a one-second delay that sends the view's screen size, orientation and
 * max size to the creative as one change event. The Handler is bound to the looper of the thread
 * that builds the receiver, so run executes there.
 */
package com.rentavik.lib.component.networkcomponent.rentavik.html.mraid;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.rentavik.lib.util.Utils;

import java.util.HashMap;

class ConfigurationBroadcastReceiver extends BroadcastReceiver implements Runnable {

  private static final int DELAY = 1000;

  private int mLastOrientation;
  private final MraidView mMraidView;

  private final Handler mHandler;

  ConfigurationBroadcastReceiver(MraidView mraidView) {
    mMraidView = mraidView;
    mLastOrientation = Utils.getOrientation(mMraidView.getContext());
    mHandler = new Handler();
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (intent.getAction().equals(Intent.ACTION_CONFIGURATION_CHANGED)) {
      int orientation = Utils.getOrientation(context);
      // Broadcasts with an unchanged orientation are ignored; each change posts its own run, so
      // two quick rotations produce two events.
      if (orientation != mLastOrientation) {
        mLastOrientation = orientation;
        mHandler.postDelayed(this, DELAY);
      }
    }
  }

  public void run() {
    HashMap<String, Object> properties = new HashMap<String, Object>();
    mMraidView.addScreenSizeValue(properties);
    mMraidView.addOrientationValue(properties);
    mMraidView.addMaxSizeValue(properties);
    mMraidView.fireComplexChangeEvent(properties);
  }
}
