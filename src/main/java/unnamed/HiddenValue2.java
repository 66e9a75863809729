/*
 * Shared singleton VisibilityState whose string form is Hidden.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class HiddenValue2 extends VisibilityState {

    public static final HiddenValue2 INSTANCE = new HiddenValue2();

    @Override
    public final String toString() {
        return "Hidden";
    }
}
