package unnamed;

import com.belrorix.camerakit.internal.*;

/** A message of the protobuf copy. */
public interface MessageLite {
}
