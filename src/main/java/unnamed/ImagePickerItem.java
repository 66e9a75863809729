package unnamed;

import com.belrorix.camerakit.internal.*;

/** An item of the image picker. */
public abstract class ImagePickerItem {
}
