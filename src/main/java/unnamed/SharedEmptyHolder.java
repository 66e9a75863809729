/*
 * Stateless subclass of EmptyBase shared through one INSTANCE.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SharedEmptyHolder extends EmptyBase {
    public static final SharedEmptyHolder INSTANCE = new SharedEmptyHolder();
}
