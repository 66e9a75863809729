package unnamed;

import com.belrorix.camerakit.internal.*;

/** The buffer a sparse table writes to. */
public final class TableBuffer {
}
