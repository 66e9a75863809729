/*
 * Singleton StateBase subclass with no members of its own, shared through INSTANCE.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class EmptyStateObject extends StateBase {
    public static final EmptyStateObject INSTANCE = new EmptyStateObject();
}
