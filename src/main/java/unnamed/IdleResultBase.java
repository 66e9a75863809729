package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the idle results. */
public abstract class IdleResultBase {
}
