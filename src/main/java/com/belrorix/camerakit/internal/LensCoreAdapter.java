/*
 * LensCoreService whose constructor only checks that the given LensCore is non-null; it keeps no
 * reference to it.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensCoreAdapter implements LensCoreService {

    public LensCoreAdapter(LensCore lensCore) {
        Preconditions3.checkNotNullParameter(lensCore, "lensCore");
    }
}
