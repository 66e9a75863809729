/*
 * Abstract base for comparable types; each concrete subclass must supply its own hashCode.
 */
package com.belrorix.camerakit.internal;

public abstract class AbstractComparable implements Comparable {
    @Override
    public abstract int hashCode();
}
