/*
 * ViewState singleton whose static initializer creates INSTANCE once when the class is
 * initialized.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class IdleState2 extends ViewState {

    public static final IdleState2 INSTANCE;

    static {
        IdleState2 instance = new IdleState2();
        INSTANCE = instance;
    }
}
