/*
 * Immutable value pairing a lens id with a loaded flag; two values are equal when both fields
 * match.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensStatus2 {
    public final String id;
    public final boolean loaded;

    public LensStatus2(String id, boolean loaded) {
        this.id = id;
        this.loaded = loaded;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof LensStatus2) {
                LensStatus2 lensStatus2 = (LensStatus2) obj;
                // Ids compare through Intrinsics2.areEqual; the loaded flags compare directly.
                if (!Intrinsics2.areEqual(this.id, lensStatus2.id) || this.loaded != lensStatus2.loaded) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.id;
        // The hash is the id hash times 31, plus 1 when loaded: a null id gives 0, so a loaded
        // entry with a null id hashes to 1.
        int result = (str != null ? str.hashCode() : 0) * 31;
        return result + (this.loaded ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // For id a and loaded true this prints VisibleLensStatus(id=a, loaded=true).
        sb.append("VisibleLensStatus");
        sb.append("(id=");
        sb.append(this.id);
        sb.append(", ");
        sb.append("loaded=");
        sb.append(this.loaded);
        sb.append(")");
        return sb.toString();
    }
}
