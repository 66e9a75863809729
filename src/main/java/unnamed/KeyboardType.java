package unnamed;

import com.belrorix.camerakit.internal.*;

/** The kind of keyboard to show. */
public enum KeyboardType {
    Number,
    Phone,
    Text,
    Url
}
