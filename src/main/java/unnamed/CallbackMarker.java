/*
 * Marker interface that extends BaseEvent and declares no members of its own.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface CallbackMarker extends BaseEvent {
}
