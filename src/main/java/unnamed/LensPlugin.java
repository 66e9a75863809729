/*
 * Marker interface that declares no members beyond those inherited from BaseEvent.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface LensPlugin extends BaseEvent {
}
