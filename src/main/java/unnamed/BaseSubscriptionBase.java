package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the subscription states. */
public abstract class BaseSubscriptionBase {
}
