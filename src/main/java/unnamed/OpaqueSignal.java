/*
 * Marker subtype of BaseEvent that adds no members.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface OpaqueSignal extends BaseEvent {
}
