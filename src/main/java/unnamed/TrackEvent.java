package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the track events. */
public abstract class TrackEvent {
}
