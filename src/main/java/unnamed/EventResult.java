package unnamed;

import com.belrorix.camerakit.internal.*;

/** What handling an event results in. */
public abstract class EventResult {
}
