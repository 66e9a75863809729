/*
 * Message parser seeded with the LensDefaults default instance as its prototype.
 */
package com.belrorix.camerakit.internal;

public final class LensDefaultParser extends AbstractMessageParser {
    public LensDefaultParser() {
        super(LensDefaults.getDefaultInstance());
    }
}
