package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the service messages. */
public abstract class ServiceBase {
}
