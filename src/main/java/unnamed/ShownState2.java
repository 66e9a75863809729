/*
 * A VisibilityState with no fields, shared through INSTANCE; its text form is "Shown".
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ShownState2 extends VisibilityState {
    public static final ShownState2 INSTANCE = new ShownState2();

    @Override
    public final String toString() {
        return "Shown";
    }
}
