package unnamed;

import com.belrorix.camerakit.internal.*;

/** The data of an item. */
public interface ItemData {
}
