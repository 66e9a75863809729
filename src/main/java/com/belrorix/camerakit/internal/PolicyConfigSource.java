package com.belrorix.camerakit.internal;

/**
 * The config of a policy that reads none from the service config; {@link AbstractPolicy} wraps
 * one in a {@link ConfigResult} when it loads.
 */
public final class PolicyConfigSource {
    @Override
    public String toString() {
        return "service config is unused";
    }
}
