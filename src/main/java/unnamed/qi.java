package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the factories of http data sources. */
public abstract class qi {
}
