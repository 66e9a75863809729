package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the hint handlers. */
public abstract class HintHandler {
}
