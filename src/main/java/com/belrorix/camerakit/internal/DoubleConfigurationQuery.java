package com.belrorix.camerakit.internal;

/**
 * A configuration key whose value is read as a double.
 */
public interface DoubleConfigurationQuery extends ConfigurationQuery {
}
