/*
 * Only checks at construction that the binder is not null. The binder is not stored.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LensApiBinder;
import unnamed.*;

public final class LensApiBinderCheck {

    public LensApiBinderCheck(LensApiBinder lensApiBinder) {
        Preconditions3.checkParameterNotNull(lensApiBinder, "binder");
    }
}
