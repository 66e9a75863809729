package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the prefetch schedulers. */
public abstract class PrefetchSchedulerBase {
}
