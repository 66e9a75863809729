package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the shown and hidden states. */
public abstract class u93 {
}
