/*
 * Holds the selected carousel item as a carousel state marker with value semantics. Equality and
 * hash depend only on the item, and toString labels the state WithSelectedItem. The item may be
 * null.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import com.belrorix.lenses.camera.carousel.CycledCarouselView;

public final class SelectedItemState extends CycledCarouselView.CarouselStateMarker {
    public final AbstractTask selectedItem;

    @Override
    public final boolean equals(Object o) {
        // The same instance is always equal; otherwise the other object must be a
        // SelectedItemState whose item matches under Intrinsics2.areEqual.
        if (this != o) {
            if (o instanceof SelectedItemState) {
                SelectedItemState selectedItemState = (SelectedItemState) o;
                if (Intrinsics2.areEqual(this.selectedItem, selectedItemState.selectedItem)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        AbstractTask selectedItem = this.selectedItem;
        // A null item hashes to 0, so every state without an item has the same hash.
        if (selectedItem != null) {
            return selectedItem.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        return "WithSelectedItem(item=" + this.selectedItem + ")";
    }

    public SelectedItemState(AbstractTask selectedItem) {
        this.selectedItem = selectedItem;
    }
}
