package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensPredicate implements rp6 {
    @Override // com.belrorix.camerakit.internal.rp6
    public final boolean test(Object e) {
        return e instanceof LensEvent;
    }
}
