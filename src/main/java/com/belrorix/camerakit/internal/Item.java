package com.belrorix.camerakit.internal;

/** An item found by its key. */
public interface Item {
}
