/*
 * Wraps a Throwable, passing it through Preconditions2.checkNotNull when constructed.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class Failure
{
    public final Throwable a;

    public Failure(Throwable cause) {
        this.a = Preconditions2.checkNotNull(cause);
    }

    static {
        new Failure(new FallbackFailureCause());
    }
}
