package unnamed;

import com.belrorix.camerakit.internal.*;

/** A collection of the protobuf copy that holds unboxed values. */
public interface PrimitiveNonBoxedCollection {
}
