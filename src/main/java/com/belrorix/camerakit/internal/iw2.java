/*
 * Holds a LensOperationsCore with an output-type array and an int array, all fixed at construction
 * and stored as passed, not copied.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.domain.LSCoreManagerOutputType;

public class iw2 {
    public final LensOperationsCore a;
    public final LSCoreManagerOutputType[] b;
    public final int[] c;

    public iw2(LensOperationsCore a, LSCoreManagerOutputType[] b, int[] c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }


}
