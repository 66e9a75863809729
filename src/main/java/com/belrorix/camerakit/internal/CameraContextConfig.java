/*
 * Exposes one static ContextCapabilityConfig, which is always ContextCapabilityConfig.DEFAULT.
 * Before assigning it, the static initializer builds capability objects from the default camera
 * context and runs Args.check on that context three times.
 */
package com.belrorix.camerakit.internal;

import java.util.Set;

public abstract class CameraContextConfig {
    public static final ContextCapabilityConfig config;

    static {
        // The per-context capability rules below are built but not retained.
        CameraContextCapabilities defaults = CameraContextCapabilities.DEFAULT;
        // Each object pairs the default context with a singleton set: RequiredCapability here,
        // then DisabledCapability, VideoChatMode and CreativeCategory below.
        CameraContextCapabilities.withCapabilities(defaults, SingletonSets.singleton(RequiredCapability.INSTANCE));
        Set disabledCapabilities = SingletonSets.singleton(DisabledCapability.INSTANCE);
        int disabledContext = defaults.cameraContext;
        Args.check(disabledContext, "cameraContext");
        new CameraContextCapabilities(disabledContext, disabledCapabilities);
        Set requiredCapabilities = SingletonSets.singleton(VideoChatMode.INSTANCE);
        int requiredContext = defaults.cameraContext;
        Args.check(requiredContext, "cameraContext");
        new CameraContextCapabilities(requiredContext, requiredCapabilities);
        Set disabledCategories = SingletonSets.singleton(CreativeCategory.INSTANCE);
        int categoryContext = defaults.cameraContext;
        Args.check(categoryContext, "cameraContext");
        new CameraContextCapabilities(categoryContext, disabledCategories);
        // Assigned only after every check above has run, so an exception from any of them fails
        // class initialization and config is never set.
        config = ContextCapabilityConfig.DEFAULT;
    }
}
