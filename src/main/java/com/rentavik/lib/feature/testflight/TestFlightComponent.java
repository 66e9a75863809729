/*
 * Creates one shared instance that registers with ServerConfigurationService, then starts or stops
 * the test-flight layer each time a configuration map arrives. Call prepareToFlight before
 * configurations arrive; configure then reads the app token and hands it to the layer from
 * FeatureFactory.
 */
package com.rentavik.lib.feature.testflight;

import android.app.Application;

import com.rentavik.lib.feature.FeatureFactory;
import com.rentavik.lib.service.ServerConfigurationService;
import com.rentavik.lib.util.Utils;

import java.util.Map;

/**
 * Provider of Testflight layer according to server configuration
 * 
 *
 */
public class TestFlightComponent implements ServerConfigurationService.IServerConfigurable {

    private static final String TF_APP_TOKEN = "tf.app_token";

    private static TestFlightComponent sTestFlightComponent;
    private static boolean sPreparedToFlight;
 
    private TestFlightComponent() {
        
    }
    
    /**
     * Synchronized with the flag check, so repeated or concurrent calls create and register only
     * one recipient.
     */
    public static synchronized void prepareToFlight() {
        if (!sPreparedToFlight) {
            sTestFlightComponent = new TestFlightComponent();
            ServerConfigurationService.addRecipient(sTestFlightComponent);
            sPreparedToFlight = true;
        }
    }
    
    @Override
    public void configure(Map<String, Object> configuration) {
        // The value must be a String, or this cast throws ClassCastException; a missing key yields
        // null and stops the flight path.
        String appToken = (String)configuration.get(TF_APP_TOKEN);
        ITestFlightLayer testFlightFeature = FeatureFactory.getTestFlightFeature();
        // With no layer from the factory, the configuration is ignored.
        if (testFlightFeature != null) {
            if (appToken != null) {
                // The application context is cast to Application, so it must be one.
                testFlightFeature.startFlightPath((Application)Utils.getApplicationContext(), appToken);
            } else {
                testFlightFeature.stopFlightPath();
            }
        }
    }

    @Override
    public boolean isConstantRecepient() {
        return true;
    }
}
