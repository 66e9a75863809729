package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the stateful values that hold nothing. */
public abstract class EmptyStateful {
}
