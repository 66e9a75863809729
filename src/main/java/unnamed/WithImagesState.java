/*
 * Holds a value-typed snapshot of one lens's image list, its loading flag and its window
 * rectangle. Equality, hashing and the text form all cover those four fields, so two states with
 * matching contents compare equal regardless of identity.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.List;

/**
 * Immutable image list state for a lens. a returns this same instance when the size is equal,
 * and a copy with the new window rectangle otherwise.
 */
public final class WithImagesState extends ActiveState2 {
    public final boolean isLoading;
    public final NonEmptyString lensId;
    public final List<ImageItem> items;
    public final Rectangle windowRect;

    @Override
    public final ResultTransformer3 a(Rectangle o) {
        Rectangle size = o;
        // Intrinsics.areEqual tolerates nulls, so passing a null size to a state whose rectangle
        // is null also returns this.
        return !Intrinsics.areEqual(this.windowRect, size) ? new WithImagesState(this.lensId, this.items, this.isLoading, size) : this;
    }

    public WithImagesState(NonEmptyString lensId, List<? extends ImageItem> items, boolean isLoading, Rectangle rectangle) {
        this.lensId = lensId;
        // The wildcard list is cast unchecked and stored as given, with no copy here, so later
        // changes to the caller's list show through.
        this.items = (List<ImageItem>) items;
        this.isLoading = isLoading;
        this.windowRect = rectangle;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity returns true at once; otherwise the other object must be a WithImagesState
        // matching on every field.
        if (this != obj) {
            if (obj instanceof WithImagesState) {
                WithImagesState withImagesState = (WithImagesState) obj;
                if (Intrinsics.areEqual(this.lensId, withImagesState.lensId) && Intrinsics.areEqual(this.items, withImagesState.items)
                        && this.isLoading == withImagesState.isLoading && Intrinsics.areEqual(this.windowRect, withImagesState.windowRect)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        NonEmptyString lensId = this.lensId;
        // Fields fold in order with multiplier 31, nulls counting as 0; e.g. lens hash 2, items
        // hash 3, loading true and a null rectangle give ((2*31+3)*31+1)*31+0 = 62496.
        int hashCode = (lensId != null ? lensId.hashCode() : 0) * 31;
        List<ImageItem> items = this.items;
        int hashCode2 = (hashCode + (items != null ? items.hashCode() : 0)) * 31;
        int hashCode3 = this.isLoading ? 1 : 0;
        int i = (hashCode2 + hashCode3) * 31;
        Rectangle rectangle = this.windowRect;
        return i + (rectangle != null ? rectangle.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder append = TextUtils2.newBuilder("WithImages(lensId=").append(this.lensId).append(", items=").append(this.items).append(", isLoading=").append(this.isLoading).append(", windowRect=");
        return TextUtils2.appendOtherThenString(append, this.windowRect, ")");
    }
}
