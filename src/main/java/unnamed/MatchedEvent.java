package unnamed;

import com.belrorix.camerakit.internal.*;

/** An event that matched. */
public interface MatchedEvent {
}
