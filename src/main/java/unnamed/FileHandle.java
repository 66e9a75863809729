package unnamed;

import com.belrorix.camerakit.internal.*;

/** A handle on an open file. */
public interface FileHandle {
}
