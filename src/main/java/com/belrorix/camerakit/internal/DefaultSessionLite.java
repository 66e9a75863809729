/*
 * Subclass of GeneratedMessageBase constructed around ExperimentInfo2's shared default instance.
 */
package com.belrorix.camerakit.internal;

public final class DefaultSessionLite extends GeneratedMessageBase {
    public DefaultSessionLite() {
        super(ExperimentInfo2.getDefaultInstance());
    }
}
