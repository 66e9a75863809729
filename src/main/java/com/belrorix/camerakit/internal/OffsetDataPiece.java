/*
 * Holds an offset and a data object, exposed through the d() and h() overrides of w57.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class OffsetDataPiece extends w57 {
    public final long b;
    public final pc0 c;

    public OffsetDataPiece(long offset, ex6 data) {
        this.b = offset;
        // The constructor takes an ex6 but stores it as a pc0, so ex6 must be assignable to pc0.
        this.c = data;
    }

    @Override // com.belrorix.camerakit.internal.w57
    public final long d() {
        return this.b;
    }

    @Override // com.belrorix.camerakit.internal.w57
    public final pc0 h() {
        return this.c;
    }
}
