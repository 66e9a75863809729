package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the operations. */
public abstract class OperationBase {
}
