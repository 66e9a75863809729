/*
 * A Gson-mapped value that describes a codec type with a width and height and compares and hashes
 * all three.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public final class ResourceProfile {
    /**
     * JSON keys come from the SerializedName annotations, not from the field names.
     */
    @SerializedName("codec_type")
    public final CodecType codecType;
    @SerializedName("width")
    public final int width;
    @SerializedName("height")
    public final int height;

    /**
     * Width and height default to 0 when only the codec type is given.
     */
    public ResourceProfile(CodecType codecType) {
        this.codecType = codecType;
        this.width = 0;
        this.height = 0;
    }

    public ResourceProfile(CodecType codecType, int width, int height) {
        this.codecType = codecType;
        this.width = width;
        this.height = height;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof ResourceProfile)) {
                return false;
            }
            ResourceProfile resourceProfile = (ResourceProfile) obj;
            // codecType is compared with areEqual, while width and height must match exactly.
            if (!Preconditions.areEqual(this.codecType, resourceProfile.codecType) || this.width != resourceProfile.width || this.height != resourceProfile.height) {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        CodecType codecType = this.codecType;
        // Example: a null codec type with width 1280 and height 720 hashes to (0*31+1280)*31+720 =
        // 40400.
        return ((((codecType != null ? codecType.hashCode() : 0) * 31) + this.width) * 31) + this.height;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder m = TextUtils2.newBuilder("ResourceProfile(codecType=").append(this.codecType).append(", width=").append(this.width).append(", height=");
        m.append(this.height);
        m.append(")");
        return m.toString();
    }
}
