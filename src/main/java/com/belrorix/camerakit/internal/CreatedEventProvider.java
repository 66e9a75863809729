/*
 * Each call to e builds a new LensCoreSession from the holder's lensCore, passes it to
 * Intrinsics2.e with the label "Created: ", and returns that same session.
 */
package com.belrorix.camerakit.internal;

public final class CreatedEventProvider extends AbstractFunction implements NoParamFunction {
    public final LensCoreSessionHolder source;

    public CreatedEventProvider(final LensCoreSessionHolder source) {
        super(0);
        this.source = source;
    }

    @Override
    public final Object e() {
        final LensCoreSession created = new LensCoreSession(this.source.lensCore);
        Intrinsics2.e(created, "Created: ");
        return created;
    }
}
