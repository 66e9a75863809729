/*
 * ViewState subclass with no members of its own, reached through the single shared INSTANCE.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class SingletonHolder2 extends ViewState {
    public static final SingletonHolder2 INSTANCE = new SingletonHolder2();
}
