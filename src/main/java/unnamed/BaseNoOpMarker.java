package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the markers that do nothing. */
public abstract class BaseNoOpMarker {
}
