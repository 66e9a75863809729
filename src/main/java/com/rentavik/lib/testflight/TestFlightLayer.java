/*
 * Implements the test-flight feature interface by forwarding each call to the static TestFlight
 * library: startFlightPath calls takeOff with the application and team token, passCheckpoint
 * records a named checkpoint, and stopFlightPath calls land.
 */
package com.rentavik.lib.testflight;

import android.app.Application;

import com.rentavik.lib.feature.testflight.ITestFlightLayer;
import com.testflightapp.lib.TestFlight;

public class TestFlightLayer implements ITestFlightLayer {

    @Override
    public void passCheckpoint(String checkpoint) {
        TestFlight.passCheckpoint(checkpoint);
    }

    @Override
    public void startFlightPath(Application application, String teamToken) {
        TestFlight.takeOff(application, teamToken);
    }

    @Override
    public void stopFlightPath() {
        TestFlight.land();
    }

}
