package com.belrorix.camerakit.internal;

public final class EmptyBuilder2 extends GeneratedMessageBase {
    public EmptyBuilder2() {
        super(EmptyMessage2.getDefaultInstance());
    }
}
