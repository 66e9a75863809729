package com.belrorix.camerakit.internal;

public final class Unit2 {
    public static final Unit2 INSTANCE = new Unit2();
}
