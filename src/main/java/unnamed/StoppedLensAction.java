/*
 * A shared LensAction printed as "Stopped"; the private constructor leaves INSTANCE as its only
 * instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StoppedLensAction extends LensAction {
    public static final StoppedLensAction INSTANCE = new StoppedLensAction();

    private StoppedLensAction() {
    }

    @Override
    public final String toString() {
        return "Stopped";
    }
}
