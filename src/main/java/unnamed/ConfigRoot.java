package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the configurations. */
public abstract class ConfigRoot {
}
