package com.belrorix.camerakit.internal;

/**
 * For each token position: 1 begin array, 2 begin object, 3 string, 4 number, 5 boolean, 6 null, 0 any
 * other token.
 */
public abstract class JsonTokenMapping {
    public static final int[] tokenKinds = {1, 0, 2, 0, 0, 3, 4, 5, 6, 0};
}
