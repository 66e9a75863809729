/*
 * Marker interface extending BaseEvent that adds no members.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface CompatMarker extends BaseEvent {}
