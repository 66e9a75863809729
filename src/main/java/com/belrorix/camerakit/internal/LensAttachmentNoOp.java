/*
 * Singleton ActionScope whose transform hands its argument to ObjectChecks.check, then runs a
 * not-null check, and otherwise yields null.
 */
package com.belrorix.camerakit.internal;

public final class LensAttachmentNoOp implements ActionScope {
    public static final LensAttachmentNoOp INSTANCE = new LensAttachmentNoOp();

    @Override // com.belrorix.camerakit.internal.ActionScope
    public final Object transform(Object obj) {
        ObjectChecks.check(obj);
        Intrinsics.checkNotNullParameter(null, "lensAttachment");
        return null;
    }
}
