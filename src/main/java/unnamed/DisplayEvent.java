package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the display events. */
public abstract class DisplayEvent {
}
