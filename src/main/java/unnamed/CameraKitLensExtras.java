/*
 * Immutable value holder for a string-to-string map, whose equality, hash code and text form all
 * come from that map alone.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Map;

public final class CameraKitLensExtras {
    public final Map<String, String> vendorData;

    public CameraKitLensExtras(Map<String, String> vendorData) {
        this.vendorData = vendorData;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise the other object must be this type and
        // its map must compare equal through Objects2.areEqual.
        if (this != other) {
            if (!(other instanceof CameraKitLensExtras)) {
                return false;
            }
            if (!Objects2.areEqual(vendorData, ((CameraKitLensExtras) other).vendorData)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Map<String, String> map = vendorData;
        // A null map hashes to 0, so every instance holding null shares that hash.
        if (map != null) {
            return map.hashCode();
        }
        return 0;
    }

    @Override
    public final String toString() {
        // Produces text such as CameraKitLensExtras(vendorData={a=b}) for a map holding a mapped
        // to b, using the map's own toString.
        StringBuilder builder = StringBuilders.newBuilder("CameraKitLensExtras(vendorData=");
        builder.append(vendorData);
        builder.append(")");
        return builder.toString();
    }
}
