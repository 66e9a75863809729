package unnamed;

import com.belrorix.camerakit.internal.*;

/** The options a block encoder is started with. */
public final class BlockOptions {
}
