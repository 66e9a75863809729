package com.peldador.android.logging;

/**
 * Interface for any activity that needs to be tracked.
 */
public interface TrackedActivity {
    /**
     * Returns if this activity should be tracked
     *
     * @return true if your activity will be tracked. False otherwise.
     */
    public boolean isTracked();

    /**
     * Returns the name under which this activity is tracked.
     *
     * @return the tracked name of your activity.
     */
    public String trackedName();
}
