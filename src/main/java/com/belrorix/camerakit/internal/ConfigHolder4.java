/*
 * Interface exposing one shared DefaultConfig constant, created when the interface initializes.
 */
package com.belrorix.camerakit.internal;

public interface ConfigHolder4 {
    DefaultConfig INSTANCE = new DefaultConfig();
}
