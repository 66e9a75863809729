/*
 * Marker interface that adds no members to BaseEvent and only gives analytics listeners their own
 * type.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface AnalyticsEventListener extends BaseEvent {
}
