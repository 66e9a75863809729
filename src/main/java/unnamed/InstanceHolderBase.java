package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the instance holders. */
public abstract class InstanceHolderBase {
}
