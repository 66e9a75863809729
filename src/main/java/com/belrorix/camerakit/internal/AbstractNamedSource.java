/*
 * Abstract base whose two constructors both pass the version string to TypeKinds with a fixed 0,
 * discarding any int argument.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractNamedSource extends TypeKinds {
    public AbstractNamedSource(String version) {
        super(version, 0);
    }

    public AbstractNamedSource(String version, int ignored) {
        this(version);
    }
}
