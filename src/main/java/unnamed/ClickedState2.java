/*
 * Singleton state object whose string form is "Clicked".
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ClickedState2 extends StateBase {
    public static final ClickedState2 INSTANCE = new ClickedState2();

    @Override
    public final String toString() {
        return "Clicked";
    }
}
