package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the lens states that the payload mapper reads. */
public abstract class mb1 {
}
