package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the delegates. */
public abstract class BaseDelegate {
}
