package com.belrorix.camerakit.internal;

/**
 * A configuration key whose value is read as a float or as bytes.
 */
public interface ConfigurationEntry extends ConfigurationQuery {
}
