/*
 * Implements LensApiBindingDelegate, and the constructor ignores its owner argument. bind first
 * checks effectId and binder with Preconditions3.checkParameter. It then constructs a
 * NonBlankString from the effect id and a LensApiBinderCheck from the binder, in that order.
 */
package com.belrorix.camerakit.internal;

import com.dalmenix.sdk.LensApiBinder;
import com.dalmenix.sdk.listener.LensApiBindingDelegate;
import unnamed.*;

public final class LensBindingDelegate implements LensApiBindingDelegate {

    public LensBindingDelegate(BindingDelegateOwner owner) {
    }

    @Override
    public final void bind(final String effectId, final LensApiBinder binder) {
        Preconditions3.checkParameter(effectId, "effectId");
        Preconditions3.checkParameter(binder, "binder");
        new NonBlankString(effectId);
        new LensApiBinderCheck(binder);
        throw null;
    }

    @Override
    public final Class getExportAnnotationClass() {
        throw null;
    }

    @Override
    public final Class getImportAnnotationClass() {
        throw null;
    }
}
