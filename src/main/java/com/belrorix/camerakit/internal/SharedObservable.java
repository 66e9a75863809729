/*
 * Holds one shared flow created from the EmptyFaceList singleton.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class SharedObservable {
    public static final SharedFlow SHARED = AbstractSubscriber.create(EmptyFaceList.INSTANCE);
}
