/*
 * Stateless closed view state, shared as the single INSTANCE.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ClosedState extends ViewState {
   public static final ClosedState INSTANCE = new ClosedState();
}
