/*
 * Holds one shared initial value: lens properties with an empty lens id, 0 and an empty face list.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class SharedStateHolder {
    public static final JustSingle INITIAL_STATE = new JustSingle(new LensProperties(EmptyLensId.INSTANCE, Integer.valueOf(0), EmptyFaceList.INSTANCE));
}
