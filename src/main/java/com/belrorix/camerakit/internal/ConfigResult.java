/*
 * Holds either a configuration object or an error status: each constructor sets one field and
 * leaves the other null. The status constructor rejects an OK status, so a result without a config
 * always carries a failure. equals, hashCode and toString treat the pair as a value, and toString
 * labels whichever side is present.
 */
package com.belrorix.camerakit.internal;

import java.util.Arrays;
import unnamed.*;

public final class ConfigResult {
    /**
     * Constant true, so the assertion check in toString is never evaluated.
     */
    private static final boolean ASSERTIONS_OFF = true;
    public final Object config;
    public final ConfigHeader status;

    public ConfigResult(Object obj) {
        this.config = Preconditions2.checkNotNull(obj, "config");
        this.status = null;
    }

    public ConfigResult(ConfigHeader schedulerHandle) {
        this.config = null;
        this.status = Preconditions2.checkNotNull(schedulerHandle, "status");
        // Fails the argument check when status.isOk() is true, so an error result can never carry
        // a success status.
        Preconditions2.checkArgument(schedulerHandle, "cannot use OK status: %s", !schedulerHandle.isOk());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || ConfigResult.class != obj.getClass()) {
            return false;
        }
        ConfigResult configResult = (ConfigResult) obj;
        if (!ObjectUtils.equal(this.status, configResult.status) || !ObjectUtils.equal(this.config, configResult.config)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        ConfigHeader schedulerHandle = this.status;
        // Hashes status before config, covering the same two fields that equals compares.
        return Arrays.hashCode(new Object[]{schedulerHandle, this.config});
    }

    @Override
    public final String toString() {
        Object obj = this.config;
        // A non-null config marks a success result, printed as config; otherwise the status is
        // printed under the label error.
        if (obj != null) {
            return new ToStringHelper2(ConfigResult.class.getSimpleName()).addHolder(obj, "config").toString();
        }
        if (!ASSERTIONS_OFF && this.status == null) {
            throw new AssertionError();
        }
        return new ToStringHelper2(ConfigResult.class.getSimpleName()).addHolder(this.status, "error").toString();
    }
}
