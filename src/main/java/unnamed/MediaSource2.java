/*
 * Marker interface that extends BaseEvent without adding members.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface MediaSource2 extends BaseEvent {
}
