/*
 * Builds a parser whose base class is given LensDefaults' default instance.
 */
package com.belrorix.camerakit.internal;

public final class LensDefaultFactory extends AbstractMessageParser {
    public LensDefaultFactory() {
        super(LensDefaults.getDefaultInstance());
    }
}
