package unnamed;

import com.belrorix.camerakit.internal.Format2;

/** The default answers of a {@link ParcelableEntry}: an entry wraps no other metadata. */
public final class MetadataEntryDefaults {
    private MetadataEntryDefaults() {
    }

    public static Format2 getWrappedMetadataFormat(ParcelableEntry entry) {
        return null;
    }

    public static byte[] getWrappedMetadataBytes(ParcelableEntry entry) {
        return null;
    }
}
