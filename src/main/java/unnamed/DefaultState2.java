/*
 * A single shared Signal instance, reachable as INSTANCE.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class DefaultState2 extends Signal {
    public static final DefaultState2 INSTANCE = new DefaultState2();
}
