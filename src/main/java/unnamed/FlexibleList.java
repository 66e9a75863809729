package unnamed;

import com.belrorix.camerakit.internal.*;

/** A list of the protobuf copy that grows as values are appended. */
public interface FlexibleList {
}
