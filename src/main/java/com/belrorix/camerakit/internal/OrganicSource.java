/*
 * Shared provider instance that adds nothing to AbstractProvider except a toString of "Organic".
 */
package com.belrorix.camerakit.internal;

public final class OrganicSource extends AbstractProvider {
    public static final OrganicSource INSTANCE = new OrganicSource();

    public OrganicSource() {
        super(0);
    }

    @Override
    public final String toString() {
        return "Organic";
    }
}
