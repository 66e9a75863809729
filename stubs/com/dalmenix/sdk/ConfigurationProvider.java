package com.dalmenix.sdk;

/**
 * Stand-in for the lens renderer's native core interface through which the core reads its
 * configuration values (a JNI library that is not rebuilt); the SDK implements it.
 */
public interface ConfigurationProvider {
    boolean getBoolean(String key, boolean defaultValue);

    byte[] getByteArray(String key);

    float getFloat(String key, float defaultValue);

    int getInt(String key, int defaultValue);

    long getLong(String key, long defaultValue);

    String getString(String key, String defaultValue);
}
