/*
 * A no-argument lambda that, on each call to e(), builds a new iw2 from the held core.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.domain.LSCoreManagerOutputType;

public final class jw2 extends KotlinLambda implements NoParamFunction {
    public final LensOperationsCore c;

    @Override
    public final Object e() {
        // Each call passes every enum constant and a fresh two-slot int array, so no state is
        // shared between calls.
        LSCoreManagerOutputType[] values = LSCoreManagerOutputType.values();
        int[] slots = new int[2];
        iw2 created = new iw2(this.c, values, slots);
        IntrinsicChecks.e(created, "Created: ");
        return created;
    }

    public jw2(LensOperationsCore core) {
        super(0);
        this.c = core;
    }
}
