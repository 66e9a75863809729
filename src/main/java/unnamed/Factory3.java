/*
 * Abstract producer whose subclasses return a PickResult from create.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public abstract class Factory3 {
    public abstract PickResult create();
}
