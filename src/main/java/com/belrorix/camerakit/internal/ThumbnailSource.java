/*
 * Declares an abstract source of a thumbnail URI; the int constructor ignores its argument and
 * delegates to the no-argument one.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class ThumbnailSource {
    public ThumbnailSource() {
    }

    public ThumbnailSource(int i) {
        this();
    }

    public abstract AbstractMessageBuilder getThumbnailUri();
}
