package unnamed;

import com.belrorix.camerakit.internal.*;

/** An event of the camera event stream. */
public interface ja1 {
}
