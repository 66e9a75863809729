package com.rentavik.lib.component.networkcomponent;

import android.app.Activity;
import android.view.KeyEvent;

/**
 * Provides facade to simplify receiving Activity life cycle events
 * inside all internal components.
 */
public interface IActivityLifeCycleAware {

    /**
     * Notifies that Activity is paused.
     * @param activity is not {@code null}.
     */
    void onPause(Activity activity);

    /**
     * Notifies that Activity is resumed.
     * @param activity is not {@code null}.
     */
    void onResume(Activity activity);

    /**
     * Notifies that Activity is destroying.
     * @param activity is not {@code null}.
     */
    void onDestroy(Activity activity);

    /**
     * Notify on key event.
     * @param activity is not {@code null}.
     * 
     * @return {@code true} if implementation is done, or 
     *  somethings is reacted on this event
     */
    boolean onKey(Activity activity, int keyCode, KeyEvent event);
}
