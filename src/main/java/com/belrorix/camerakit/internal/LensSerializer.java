/*
 * Parser for Lens messages, built on Lens's default instance.
 */
package com.belrorix.camerakit.internal;

public final class LensSerializer extends AbstractMessageParser<Lens, LensSerializer> {
    public LensSerializer() {
        super(Lens.getDefaultInstance());
    }
}
