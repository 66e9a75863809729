/*
 * A marker interface extending BaseEvent that declares no members.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface SubtitleEventListener extends BaseEvent {
}
