/*
 * Defines the abstract contract for lens content, which exposes content info, a URI and a
 * thumbnail URI. The int constructor ignores its argument.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class LensContentSource {

    public LensContentSource() {
    }

    public LensContentSource(int marker) {
        this();
    }

    public abstract NonBlankString getContentInfo();

    public abstract AbstractMessageBuilder getUri();

    public abstract AbstractMessageBuilder getThumbnailUri();

}
