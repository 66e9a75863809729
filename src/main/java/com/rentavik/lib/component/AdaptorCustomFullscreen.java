package com.rentavik.lib.component;

import android.app.Activity;
import android.content.Context;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import com.rentavik.lib.component.networkcomponent.IActivityLifeCycleAware;

/**
 * Holds a network's banner view when the creative asks to be shown as an interstitial. It has no
 * life cycle work of its own.
 */
class AdaptorCustomFullscreen extends FrameLayout implements IActivityLifeCycleAware {

    AdaptorCustomFullscreen(final Context context) {
        super(context);
    }

    @Override
    public void onPause(final Activity activity) {
    }

    @Override
    public void onResume(final Activity activity) {
    }

    @Override
    public void onDestroy(final Activity activity) {
    }

    @Override
    public boolean onKey(final Activity activity, final int keyCode, final KeyEvent event) {
        return false;
    }
}
