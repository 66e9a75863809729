package com.belrorix.camerakit.internal;

/**
 * The class that a referenced function is declared in (the owner of a function reference).
 */
public final class DeclarationContainer {
    public final Class<?> jClass;

    public DeclarationContainer(Class<?> jClass) {
        this.jClass = jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof DeclarationContainer && ((DeclarationContainer) other).jClass == jClass;
    }

    @Override
    public int hashCode() {
        return jClass == null ? 0 : jClass.hashCode();
    }

    @Override
    public String toString() {
        return jClass == null ? "<unknown owner>" : jClass.getName();
    }
}
