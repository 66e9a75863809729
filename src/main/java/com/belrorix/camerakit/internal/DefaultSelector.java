package com.belrorix.camerakit.internal;

/**
 * The selector used unless an instance was installed in {@link #instance}.
 */
public final class DefaultSelector implements Selector {
    public static DefaultSelector instance;
}
