/*
 * A single shared LensAction, kept unique by its private constructor, that prints as Idle.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class IdleLensAction extends LensAction {
    public static final IdleLensAction INSTANCE = new IdleLensAction();

    private IdleLensAction() {
    }

    @Override
    public final String toString() {
        return "Idle";
    }
}
