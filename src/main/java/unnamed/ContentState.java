/*
 * Abstract holder of content lists. Subclasses supply the primary and secondary lens items, the
 * sections and a playback source. The combined item list sits in a ValueProvider built from a
 * ContentItemsInitializer that is given this object, and getItems casts that provider's value to a
 * list.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.List;

public abstract class ContentState implements ValueSupplier {
    public final ValueProvider items = PreconditionShortcuts.b(new ContentItemsInitializer(this));

    public abstract List<LensInfo2> getPrimaryItems();

    public abstract CameraFacing2 getPlaybackSource();

    public abstract List<LensInfo2> getSecondaryItems();

    public abstract List<CustomActionData> getSections();

    public final List<LensInfo2> getItems() {
        return (List) this.items.getValue();
    }
}
