/*
 * Immutable value pairing a non-null profiling mode with a non-null profiling method. It defines
 * equality, hashing and a toString of the form LensProfilingConfig(mode=..., method=...).
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensProfilingConfig {
    public final LensProfilingMode mode;
    public final LensProfilingMethod method;

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("LensProfilingConfig(mode=");
        sb.append(this.mode);
        sb.append(", method=");
        sb.append(this.method);
        sb.append(')');
        return sb.toString();
    }

    public LensProfilingConfig(LensProfilingMode lensProfilingMode, LensProfilingMethod lensProfilingMethod) {
        Preconditions3.checkNotNullParameter(lensProfilingMode, "mode");
        Preconditions3.checkNotNullParameter(lensProfilingMethod, "method");
        this.mode = lensProfilingMode;
        this.method = lensProfilingMethod;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LensProfilingConfig)) {
            return false;
        }
        LensProfilingConfig lensProfilingConfig = (LensProfilingConfig) obj;
        // Compares both fields by reference, so two configs are equal only when they hold the same
        // mode and method instances.
        if (this.mode != lensProfilingConfig.mode) {
            return false;
        }
        return this.method == lensProfilingConfig.method;
    }

    @Override
    public int hashCode() {
        int hashCode = this.mode.hashCode();
        // Combines the two hashes as 31*mode + method, e.g. hashes 2 and 5 give 67.
        return this.method.hashCode() + (hashCode * 31);
    }
}
