package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the values that do nothing. */
public abstract class BaseNoOp {
}
