package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the states that have one instance. */
public abstract class SingletonState {
}
