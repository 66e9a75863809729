package unnamed;

import com.belrorix.camerakit.internal.*;

/** A block of data that a byte sink writes and reads. */
public interface DataBlock {
}
