/*
 * Abstract presenter exposing a CameraFacing model. Both constructors end in super(0), and the int
 * argument is ignored.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractPresenter extends PresenterBase {
    public AbstractPresenter() {
        super(0);
    }

    public AbstractPresenter(int unused) {
        this();
    }

    public abstract CameraFacing getModel();
}
