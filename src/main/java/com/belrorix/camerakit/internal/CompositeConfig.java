/*
 * Bundles a config holder and a settings object into one config; both fields are public and can be
 * reassigned after construction.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CompositeConfig extends BaseConfig {
    public ConfigHolder config;
    public Settings settings;

    public CompositeConfig(ConfigHolder configHolder, Settings settings2) {
        this.config = configHolder;
        this.settings = settings2;
    }
}
