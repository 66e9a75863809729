/*
 * Marker interface: a BaseEvent subtype that adds no members of its own.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface LensEventSource extends BaseEvent {

}
