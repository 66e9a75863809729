package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the modules. */
public abstract class BaseModule {
}
