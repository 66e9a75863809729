/*
 * StateBase subclass with no members, exposed through one shared static instance.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class DefaultInstanceHolder2 extends StateBase {
    public static final DefaultInstanceHolder2 instance = new DefaultInstanceHolder2();
}
