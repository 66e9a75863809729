/*
 * Builder that hands LensStudioEvent3's shared default instance to AbstractMessageParser.
 */
package com.belrorix.camerakit.internal;

/** Builds {@link LensStudioEvent3}. */
public final class LensStudioEvent3Builder extends AbstractMessageParser {
    public LensStudioEvent3Builder() {
        super(LensStudioEvent3.getDefaultInstance());
    }
}
