package com.belrorix.tracing;

public final class R {
    public R() {
        super();
    }
}
