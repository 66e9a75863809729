/*
 * Fixes ConsumerObservablePair's type arguments to LensAction and Object, and declares no members
 * of its own.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface RequestHandler extends ConsumerObservablePair<LensAction, Object> {
}
