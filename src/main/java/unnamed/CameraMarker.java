/*
 * Marker interface that extends BaseEvent and declares no members.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface CameraMarker extends BaseEvent {
}
