package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the lens states. */
public abstract class BaseLensState {
}
