package com.rentavik.lib.feature.networks;

import com.rentavik.lib.component.IRentavikAdaptor;

import java.util.Map;

/**
 * Specifies methods that should be implemented for Adaptor Factory
 * 
 * 
 */
public interface IAdaptorFactory {

    /**
     * Initializes the Adaptor Factory and checks whether its configuration is correct
     * 
     * @throws IllegalArgumentException if configuration is incorrect 
     */
    void initialize(Map<String, ?> params) throws IllegalArgumentException;
    
    /**
     * Get  Application Adaptor Specific SDK Version
     *
     * @return AdaptorSdk Version
     */
    String getSdkVersion();
    
    /**
     * Get the version of an specific adaptor
     * @return adaptor's version
     */
    String getAdaptorVersion();
    
    /**
     * Creates an Application Adaptor Object
     * 
     * @return Rentavik Adapter
     */
    IRentavikAdaptor createAdaptor(Map<String, ?> params);

    /**
     * destroy an Application Adaptor Object
     */
    void destroy();
}
