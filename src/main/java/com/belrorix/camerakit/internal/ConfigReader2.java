/*
 * Typed value reads: float and bytes are looked up by ConfigurationEntry, while boolean, int,
 * String and long are looked up by ConfigurationQuery.
 */
package com.belrorix.camerakit.internal;

/**
 * Reads configuration values by key.
 */
public interface ConfigReader2 {
    float readFloat(ConfigurationEntry key);

    byte[] readBytes(ConfigurationEntry key);

    boolean readBoolean(ConfigurationQuery key);

    int readInt(ConfigurationQuery key);

    String readString(ConfigurationQuery key);

    long readLong(ConfigurationQuery key);
}
