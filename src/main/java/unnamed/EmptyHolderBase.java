package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the holders that hold nothing. */
public abstract class EmptyHolderBase {
}
