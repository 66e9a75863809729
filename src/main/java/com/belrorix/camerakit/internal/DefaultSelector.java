package com.belrorix.camerakit.internal;

public class DefaultSelector {
    public static final DefaultSelector instance = null; // LCTODO

}
