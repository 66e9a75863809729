/*
 * Stateless LensAction exposed as the shared NONE instance; the constructor passes 0 upward.
 */
package com.belrorix.camerakit.internal;

public final class NoneAction extends LensAction {
    public static final NoneAction NONE = new NoneAction();

    public NoneAction() {
        super(0);
    }
}
