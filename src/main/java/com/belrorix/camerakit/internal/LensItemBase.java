package com.belrorix.camerakit.internal;

import unnamed.*;

/** Base of the items of the lens carousel: an id, a description and where and whether it shows. */
public abstract class LensItemBase {
    public final LensId itemId;

    public LensItemBase(LensId id, Object marker) {
        this.itemId = id;
    }

    public LensId getId() {
        return this.itemId;
    }

    public String getContentDescription() {
        return null;
    }

    public boolean isInLeftSide() {
        return false;
    }

    public abstract boolean isVisible();
}
