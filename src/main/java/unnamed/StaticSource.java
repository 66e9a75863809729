package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the static sources. */
public abstract class StaticSource {
}
