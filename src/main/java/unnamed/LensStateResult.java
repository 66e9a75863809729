package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the lens state results. */
public abstract class LensStateResult {
}
