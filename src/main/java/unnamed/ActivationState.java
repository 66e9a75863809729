package unnamed;

import com.belrorix.camerakit.internal.*;

/** Whether something is activated. */
public abstract class ActivationState {
}
