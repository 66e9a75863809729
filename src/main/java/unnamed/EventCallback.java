/*
 * Marker interface extending BaseEvent and adding no members.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface EventCallback extends BaseEvent {
}
