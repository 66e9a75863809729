/*
 * Immutable value holding an ImageIdentifier, a side flag, a visibility flag, a content
 * description and an icon URI. The public constructor always yields a visible item with
 * isInLeftSide true, while create() lets the caller pick the side but always yields a hidden item.
 * The overridden getters return the fields directly.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class UtilityLens extends AbstractTask {
    public final ImageIdentifier id;
    public final boolean isInLeftSide;
    public final boolean visible;
    public final String contentDescription;
    public final ImageUri iconUri;

    public UtilityLens(ImageIdentifier id, String contentDescription, ImageUri iconUri) {
        // The id goes to AbstractTask and is also kept here for equals, hashCode and getId.
        super(id);
        this.id = id;
        this.isInLeftSide = true;
        this.visible = true;
        this.contentDescription = contentDescription;
        this.iconUri = iconUri;
    }

    private UtilityLens(ImageIdentifier id, boolean isInLeftSide, String contentDescription, ImageUri iconUri) {
        super(id);
        this.id = id;
        this.isInLeftSide = isInLeftSide;
        // visible is fixed to false here, unlike in the public constructor.
        this.visible = false;
        this.contentDescription = contentDescription;
        this.iconUri = iconUri;
    }

    /**
     * The only way to reach the private constructor; callers choose isInLeftSide but cannot make
     * the result visible.
     */
    public static UtilityLens create(ImageIdentifier lensId, boolean isInLeftSide, String contentDescription,
            ImageUri iconUri) {
        return new UtilityLens(lensId, isInLeftSide, contentDescription, iconUri);
    }

    @Override public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof UtilityLens) {
                UtilityLens other = (UtilityLens) o;
                // Compares every field, visible included, so a hidden and a visible item with the
                // same id, side, description and icon are not equal.
                if (Preconditions.areEqual(id, other.id) && isInLeftSide == other.isInLeftSide
                        && visible == other.visible
                        && Preconditions.areEqual(contentDescription, other.contentDescription)
                        && Preconditions.areEqual(iconUri, other.iconUri)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override public final int hashCode() {
        ImageIdentifier id = this.id;
        // Folds the fields in declaration order with multiplier 31, booleans counting as 1 or 0
        // and null references as 0; an id hash of 1 with both flags true and the other hashes 0
        // gives ((31+1)*31+1)*31*31 = 954273.
        int result = (id != null ? id.hashCode() : 0) * 31;
        result = (result + (isInLeftSide ? 1 : 0)) * 31;
        result = (result + (visible ? 1 : 0)) * 31;
        String contentDescription = this.contentDescription;
        result = (result + (contentDescription != null ? contentDescription.hashCode() : 0)) * 31;
        ImageUri iconUri = this.iconUri;
        return result + (iconUri != null ? iconUri.hashCode() : 0);
    }

    @Override public final String toString() {
        return StringBuilders.builder("UtilityLens(id=").append(id).append(", isInLeftSide=").append(isInLeftSide)
                .append(", visible=").append(visible).append(", contentDescription=").append(contentDescription)
                .append(", iconUri=").append(iconUri).append(")").toString();
    }

    @Override public final String getContentDescription() {
        return contentDescription;
    }

    @Override public final boolean isVisible() {
        return visible;
    }

    @Override public final boolean isInLeftSide() {
        return isInLeftSide;
    }

    @Override public final ImageIdentifier getId() {
        return id;
    }
}
