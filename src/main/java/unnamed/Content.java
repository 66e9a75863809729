package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the contents. */
public abstract class Content {
}
