package com.rentavik.lib.component;

/**
 * List of standard adaptor configuration parameters.
 * 
 */
public class AdaptorConfigurationParameter {
    /** Possible values are: true, false. */
    public static final String OVERRIDE_HARDWARE_ACCELERATION_TO = "OverrideHardwareAccelerationTo";
}
