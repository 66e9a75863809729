package unnamed;

import com.belrorix.camerakit.internal.*;

/** Processes values of type T in the background. */
public abstract class BackgroundProcessor<T> {
}
