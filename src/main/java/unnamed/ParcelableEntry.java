package unnamed;

import android.os.Parcelable;
import com.belrorix.camerakit.internal.Format2;

/** An entry of media metadata that can be written to and read from a parcel. */
public interface ParcelableEntry extends Parcelable {

    /** The format of the metadata this entry wraps, or null when it wraps none. */
    default Format2 getWrappedMetadataFormat() {
        return MetadataEntryDefaults.getWrappedMetadataFormat(this);
    }

    /** The bytes of the metadata this entry wraps, or null when it wraps none. */
    default byte[] getWrappedMetadataBytes() {
        return MetadataEntryDefaults.getWrappedMetadataBytes(this);
    }
}
