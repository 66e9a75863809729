/*
 * Interface that adds no members to BaseEvent and serves only as a marker type.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface Tagged extends BaseEvent {
}
