package com.belrorix.camerakit.internal;

public final class e61 {
    public final nr a;
    public final kf0 b;

    public e61(nr transportAttrs, kf0 callOptions) {
        a = (nr) op6.a(transportAttrs, "transportAttrs");
        b = (kf0) op6.a(callOptions, "callOptions");
    }

    @Override
    public final String toString() {
        return new ToStringHelper2(e61.class.getSimpleName()).addHolder(a, "transportAttrs").addHolder(b, "callOptions").toString();
    }
}
