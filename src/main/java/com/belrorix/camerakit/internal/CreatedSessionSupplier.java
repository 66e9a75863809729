/*
 * Zero-argument supplier bound to one MediaPickerController; each create call reads the
 * controller's lensCore and returns a fresh SessionImpl built from that core and the controller
 * itself.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class CreatedSessionSupplier extends AbstractFunction implements Supplier {
    public final MediaPickerController component;

    @Override
    public final Object create() {
        MediaPickerController controller = this.component;
        LensCore2 lensCore = controller.lensCore;
        SessionImpl session = new SessionImpl(lensCore, controller);
        Intrinsics2.concat(session, "Created: ");
        return session;
    }

    public CreatedSessionSupplier(MediaPickerController controller) {
        super(0);
        this.component = controller;
    }
}
