/*
 * Abstract event type that adds nothing to the library's BaseEvent.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public abstract class AbstractEventBase2 extends com.belrorix.camerakit.internal.BaseEvent {
}
