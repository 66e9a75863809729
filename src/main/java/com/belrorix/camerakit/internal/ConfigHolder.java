/*
 * Holds one shared ConfigStore created when the class loads. The field is volatile, so a
 * reassignment is seen by all threads.
 */
package com.belrorix.camerakit.internal;

public abstract class ConfigHolder {
    public static volatile ConfigStore instance = ConfigStore.create();
}
