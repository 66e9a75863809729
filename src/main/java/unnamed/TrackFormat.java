package unnamed;

import com.belrorix.camerakit.internal.*;

/** The format of a track. */
public interface TrackFormat {
}
