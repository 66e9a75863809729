package com.belrorix.camerakit.internal;

public final class PassThroughMapper extends AbstractHandle {
    public static final PassThroughMapper INSTANCE = new PassThroughMapper();

    @Override // com.belrorix.camerakit.internal.AbstractHandle
    public final Object map(Object storyInfo) {
        Intrinsics.checkNotNullParameter((Rect2) storyInfo, "value");
        return this;
    }

    public PassThroughMapper() {
        super(0);
    }
}
