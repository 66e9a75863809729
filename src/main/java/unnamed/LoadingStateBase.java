package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the loading states. */
public abstract class LoadingStateBase {
}
