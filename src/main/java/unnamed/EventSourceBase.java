package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the event sources. */
public abstract class EventSourceBase {
}
