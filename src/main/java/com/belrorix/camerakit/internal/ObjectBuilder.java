package com.belrorix.camerakit.internal;

public final class ObjectBuilder implements Builder3 {
    @Override
    public final Object build() {
        return BuiltObject.DEFAULT;
    }
}
