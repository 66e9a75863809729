package unnamed;

import com.belrorix.camerakit.internal.*;

/** A callback whose methods its implementations supply. */
public interface Callback {
}
