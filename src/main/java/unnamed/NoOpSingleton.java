/*
 * One shared StateBase instance; the subclass adds no state or behaviour.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class NoOpSingleton extends StateBase {
    public static final NoOpSingleton INSTANCE = new NoOpSingleton();
}
