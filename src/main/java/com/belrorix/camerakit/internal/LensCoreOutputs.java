/*
 * Pairs a lens core with an array of LSCoreManagerOutputType values; both references are stored as
 * given, the array without a copy.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.domain.LSCoreManagerOutputType;

public class LensCoreOutputs {
    public final LensCore2 lensCore2;
    public final LSCoreManagerOutputType[] lSCoreManagerOutputTypes;

    public LensCoreOutputs(LensCore2 lensCore2, LSCoreManagerOutputType[] lSCoreManagerOutputTypes) {
        this.lensCore2 = lensCore2;
        this.lSCoreManagerOutputTypes = lSCoreManagerOutputTypes;
    }


}
