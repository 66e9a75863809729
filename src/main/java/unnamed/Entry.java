package unnamed;

import com.belrorix.camerakit.internal.*;

/** A named entry that can be put in a parcel. */
public interface Entry extends android.os.Parcelable {
}
