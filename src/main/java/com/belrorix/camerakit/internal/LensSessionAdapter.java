/*
 * Adapter holding one lens core session, set once at construction.
 */
package com.belrorix.camerakit.internal;

public class LensSessionAdapter {
    public final LensCoreSession lensCoreSession;

    public LensSessionAdapter(LensCoreSession lensCoreSession) {
        this.lensCoreSession = lensCoreSession;
    }


}
