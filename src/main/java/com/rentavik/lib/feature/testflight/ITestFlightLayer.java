package com.rentavik.lib.feature.testflight;

import android.app.Application;

/**
 * Specifies methods that should be implemented for TestFlightSdk  object
 * 
 *
 */
public interface ITestFlightLayer {

    /**
     * Starts the flight path
     * @param app - the current application
     * @param appToken application token
     */
    void startFlightPath(Application app, String appToken);
    
    /**
     * Stops the flight path
     */
    void stopFlightPath();
    
    /**
     * Passes a named checkpoint
     * @param point point to be passed
     */
    void passCheckpoint(String point);
}
