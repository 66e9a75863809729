/*
 * Event filter that rejects every event, shared as INSTANCE.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class NeverPredicate implements EventFilter {
    public static final NeverPredicate INSTANCE = new NeverPredicate();

    @Override
    public boolean matches(EmptyBase event) {
        return false;
    }
}
