package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the shared objects. */
public abstract class SharedBase {
}
