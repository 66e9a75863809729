package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the event items. */
public abstract class EventItem {
}
