/*
 * Stateless function, shared through INSTANCE, that wraps each non-null LensCoreSession in a new
 * LensSessionAdapter.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class LensSessionMapper extends ArityLambda implements UnaryFunction {
    public static final LensSessionMapper INSTANCE = new LensSessionMapper();

    public LensSessionMapper() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        LensCoreSession session = (LensCoreSession) obj;
        KotlinChecks.checkParameterNotNull(session, "");
        return new LensSessionAdapter(session);
    }
}
