/*
 * Immutable value type that wraps an integer icon resource id. Equality, hash code and string form
 * all depend only on that id, so two instances with the same id, for example 5, are
 * interchangeable as map keys.
 */
package com.belrorix.camerakit.internal;

public final class ByResourceIcon extends AbstractFallbackBase {
    public final int iconResource;

    @Override
    public final String toString() {
        return StringBuilderEnd.finish(StringBuilderStart.of("ByResource(iconResource="), iconResource, ')');
    }

    public ByResourceIcon(int iconResource) {
        super(0);
        this.iconResource = iconResource;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ByResourceIcon)) {
            return false;
        }
        // Only the id is compared; the base class state passed through super(0) plays no part in
        // equality.
        if (iconResource != ((ByResourceIcon) other).iconResource) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The raw id serves as the hash, which agrees with equals comparing only the id.
        return iconResource;
    }
}
