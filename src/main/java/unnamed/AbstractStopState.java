/*
 * Declares an abstract subclass of StateBase that adds no members of its own.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public abstract class AbstractStopState extends StateBase {
}
