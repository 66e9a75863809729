package unnamed;

import com.belrorix.camerakit.internal.*;

/**
 * Marker interface that adds no members to BaseEvent.
 */
public interface StateSource extends BaseEvent {
}
