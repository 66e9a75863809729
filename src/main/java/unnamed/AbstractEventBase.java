/*
 * Abstract subtype of EventBase that adds no fields or methods of its own.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public abstract class AbstractEventBase extends EventBase {
}
