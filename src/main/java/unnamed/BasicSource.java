package unnamed;

import com.belrorix.camerakit.internal.*;

/** Where something comes from. */
public abstract class BasicSource {
}
