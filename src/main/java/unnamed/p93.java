package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the interaction events. */
public abstract class p93 {
}
