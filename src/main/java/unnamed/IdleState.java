/*
 * Immutable value for an image item in its idle form, holding an identifier, a uri, a selection
 * flag and a transformation, with field-by-field equality, hashing and a readable text form.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class IdleState extends ImageItem {
    public final Singletons identifier;
    public final Uri2 uri;
    public final boolean selected;
    public final ImageTransformation transformation;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof IdleState) {
                IdleState other = (IdleState) obj;
                // Two items are equal only when all four fields match.
                if (Preconditions.areEqual(identifier, other.identifier) && Preconditions.areEqual(uri, other.uri) && selected == other.selected && Preconditions.areEqual(transformation, other.transformation)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        Singletons id = identifier;
        // Each step multiplies the running total by 31 before the next field is added, with null
        // fields counting as 0; for example, all fields null and selected true gives 0, then 0,
        // then 31*(0+1)=31, and the result is 31+0=31.
        int i2 = 31 * (id != null ? id.hashCode() : 0);
        Uri2 u = uri;
        int hashCode = 31 * (i2 + (u != null ? u.hashCode() : 0));
        int i3 = 31 * (hashCode + (selected ? 1 : 0));
        ImageTransformation t = transformation;
        if (t != null) {
            i = t.hashCode();
        }
        return i3 + i;
    }

    @Override
    public final String toString() {
        return StringBuilders.newBuilder("Idle(identifier=").append(identifier).append(", uri=").append(uri).append(", selected=").append(
                selected).append(", transformation=").append(transformation).append(")").toString();
    }

    public IdleState(Singletons identifier, Uri2 uri, boolean selected, ImageTransformation transformation) {
        this.identifier = identifier;
        this.uri = uri;
        this.selected = selected;
        this.transformation = transformation;
    }
}
