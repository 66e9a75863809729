/*
 * A shared LensAction printed as "Started"; the private constructor leaves INSTANCE as its only
 * instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StartedLensAction extends LensAction {
    public static final StartedLensAction INSTANCE = new StartedLensAction();

    private StartedLensAction() {
    }

    @Override
    public final String toString() {
        return "Started";
    }
}
