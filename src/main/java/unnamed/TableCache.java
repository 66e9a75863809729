package unnamed;

import com.belrorix.camerakit.internal.*;

/** The cache a sparse table reads through. */
public final class TableCache {
}
