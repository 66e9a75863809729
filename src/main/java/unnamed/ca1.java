package unnamed;

import com.belrorix.camerakit.internal.*;

/** The camera events that the camera event filter lets through. */
public interface ca1 extends ja1 {
}
