package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the objects that do nothing. */
public abstract class NoOpBase {
}
