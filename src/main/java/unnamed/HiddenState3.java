/*
 * Singleton view state for the hidden case, printed as "Hidden".
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class HiddenState3 extends ViewState {

    public static final HiddenState3 INSTANCE = new HiddenState3();

    @Override
    public String toString() {
        return "Hidden";
    }

}
