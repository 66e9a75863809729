package unnamed;

import com.belrorix.camerakit.internal.LensSelectionEvent;

/** A lens selection event that names which lens to select (the first one, one by its id, ...). */
public abstract class LensIdentity implements LensSelectionEvent {
}
