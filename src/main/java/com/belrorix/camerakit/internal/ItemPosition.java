package com.belrorix.camerakit.internal;

/** A position of an item in a list. */
public abstract class ItemPosition {
    public ItemPosition(int marker) {
    }
}
