package unnamed;

import com.belrorix.camerakit.internal.*;

/** A list of the protobuf copy that holds unboxed values. */
public interface PrimitiveList {
}
