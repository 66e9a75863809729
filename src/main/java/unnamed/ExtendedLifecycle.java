/*
 * Marker interface that adds nothing to BaseEvent.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface ExtendedLifecycle extends BaseEvent { }
