/*
 * Typed reader over one ActionStreams store fixed at construction. Each getter logs the same trace
 * tag, asks the store for the accessor that matches its value type, calls get() on the result and
 * casts it. The catch blocks rethrow, so lookup and cast failures reach the caller unchanged. The
 * int, boolean, long and String getters take a ConfigurationQuery, while the byte-array and float
 * getters take a ConfigurationEntry.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ConfigReader implements ConfigReader2 {
    /**
     * Single source for every getter. Each type uses its own accessor: loadingStates for int,
     * errorStates for bytes, lensStates for boolean, flipStates for long, readyStates for float
     * and lensSelections for String.
     */
    public final ActionStreams store;

    public ConfigReader(DefaultActionStreams store) {
        this.store = store;
    }

    public int getInt(ConfigurationQuery key) {
        Preconditions3.checkNotNullParameter(key, "key");
        ActionStreams store2 = store;
        // The tag is built without the key, so the log line does not show which entry was read.
        String tag = Preconditions3.stringPlus("", "LOOK:");
        TraceLogger.logger.log(tag);
        int value;
        try {
            // Unboxing the Integer means a null stored value throws NullPointerException, and a
            // value of another type throws ClassCastException.
            value = ((Integer) store2.loadingStates(key).get()).intValue();
        } catch (Throwable e) {
            throw e;
        }
        return value;
    }

    public byte[] getBytes(ConfigurationEntry key) {
        ActionStreams store2 = this.store;
        String tag = Preconditions3.stringPlus("", "LOOK:");
        TraceLogger.logger.log(tag);
        byte[] value;
        try {
            // Cast only, with no unboxing, so a null stored value is returned as null.
            value = (byte[]) store2.errorStates(key).get();
        } catch (Throwable e) {
            throw e;
        }
        return value;
    }

    public boolean getBoolean(ConfigurationQuery key) {
        Preconditions3.checkNotNullParameter(key, "key");
        ActionStreams store2 = store;
        String tag = Preconditions3.stringPlus("", "LOOK:");
        TraceLogger.logger.log(tag);
        boolean value;
        try {
            // A null stored Boolean fails on unboxing with NullPointerException.
            value = ((Boolean) store2.lensStates(key).get()).booleanValue();
        } catch (Throwable e) {
            throw e;
        }
        return value;
    }

    public long getLong(ConfigurationQuery key) {
        Preconditions3.checkNotNullParameter(key, "key");
        ActionStreams store2 = store;
        String tag = Preconditions3.stringPlus("", "LOOK:");
        TraceLogger.logger.log(tag);
        long value;
        try {
            // The Long is unboxed, so a stored Integer fails the cast instead of being widened.
            value = ((Long) store2.flipStates(key).get()).longValue();
        } catch (Throwable e) {
            throw e;
        }
        return value;
    }

    public float getFloat(ConfigurationEntry key) {
        Preconditions3.checkNotNullParameter(key, "key");
        ActionStreams store2 = store;
        String tag = Preconditions3.stringPlus("", "LOOK:");
        TraceLogger.logger.log(tag);
        float value;
        try {
            // Requires a Float in the store; a stored Double throws ClassCastException.
            value = ((Float) store2.readyStates(key).get()).floatValue();
        } catch (Throwable e) {
            throw e;
        }
        return value;
    }

    public String getString(ConfigurationQuery key) {
        Preconditions3.checkNotNullParameter(key, "key");
        ActionStreams store2 = this.store;
        String tag = Preconditions3.stringPlus("", "LOOK:");
        TraceLogger.logger.log(tag);
        try {
            // No unboxing happens here, so a null entry comes back as null rather than failing.
            return (String) store2.lensSelections(key).get();
        } catch (Throwable e) {
            throw e;
        }
    }
}
