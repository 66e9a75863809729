/*
 * Pairs transport attributes of type nr with call options. Each constructor argument first goes
 * through BasicPreconditions.a under its own name, and toString prints both fields under those
 * same names.
 */
package com.belrorix.camerakit.internal;

public final class ClientStreamInfo {
    public final nr a;
    public final CallOptions b;

    public ClientStreamInfo(nr transportAttrs, CallOptions callOptions) {
        a = (nr) BasicPreconditions.a(transportAttrs, "transportAttrs");
        b = (CallOptions) BasicPreconditions.a(callOptions, "callOptions");
    }

    @Override
    public final String toString() {
        return new ToStringHelper2(ClientStreamInfo.class.getSimpleName()).addHolder(a, "transportAttrs").addHolder(b, "callOptions").toString();
    }
}
