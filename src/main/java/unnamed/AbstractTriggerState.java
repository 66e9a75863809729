package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the trigger states. */
public abstract class AbstractTriggerState {
}
