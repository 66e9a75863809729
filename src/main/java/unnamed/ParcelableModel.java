/*
 * Marker combining Android Parcelable with Serializable, so a model supports both forms of
 * transfer.
 */
package unnamed;

import android.os.Parcelable;

import java.io.Serializable;

public interface ParcelableModel extends Parcelable, Serializable {
}
