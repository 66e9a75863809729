package com.belrorix.camerakit.internal;

/**
 * Reflection helpers of function references: the declaration container of a Java class.
 */
public final class Reflection2 {
    private Reflection2() {
    }

    public static DeclarationContainer ownerOf(Class<?> jClass) {
        return new DeclarationContainer(jClass);
    }
}
