package com.belrorix.camerakit.internal;

import unnamed.Observable2;

/**
 * Builds a component from the owner and the streams that were set on it.
 */
public interface BaseBuilder {
    BaseBuilder setFlag(Observable2 flag);

    Object setOwner(Object owner);

    Object build();
}
