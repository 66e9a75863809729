package unnamed;

import com.belrorix.camerakit.internal.*;

/**
 * Declares no members and only narrows BaseEvent into a separate named type.
 */
public interface EventSink extends BaseEvent {
}
