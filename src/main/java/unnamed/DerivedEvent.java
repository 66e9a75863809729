/*
 * Subtype of BaseEvent that declares no members of its own.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface DerivedEvent extends BaseEvent {
}
