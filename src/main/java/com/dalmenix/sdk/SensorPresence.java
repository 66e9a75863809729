/*
 * Three levels of sensor availability, from unavailable to the best configuration.
 */
package com.dalmenix.sdk;

public enum SensorPresence {
    UNAVAILABLE,
    ACCEPTABLE_CONFIG,
    BEST_CONFIG
}
