/*
 * Base for blocking stubs built from a channel and call options. newBlockingStub asks the session
 * factory for a stub whose call options carry ExecutionMode.BLOCKING, and returns it.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public abstract class AbstractBlockingStubBase extends d2 {
    private static final boolean $assertionsOff;

    static {
        $assertionsOff = true;
    }

    public AbstractBlockingStubBase(final GrpcChannel channel, final Environment2 callOptions) {
        super(channel, callOptions);
    }

    public static d2 newBlockingStub(final SessionFactory factory, final GrpcChannel channel) {
        final d2 blockingStub = factory.createSession(channel, Environment2.j.a(y41.b, ExecutionMode.BLOCKING));
        // The static block sets $assertionsOff to true, so this type check is skipped and the stub
        // is returned unchecked.
        if (!AbstractBlockingStubBase.$assertionsOff && !(blockingStub instanceof AbstractBlockingStubBase)) {
            throw new AssertionError(String.format("Expected AbstractBlockingStub, but got %s.", blockingStub.getClass()));
        }
        return blockingStub;
    }
}
