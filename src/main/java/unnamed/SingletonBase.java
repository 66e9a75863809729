package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the singletons. */
public abstract class SingletonBase {
}
