package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the keys. */
public interface BaseKey {
}
