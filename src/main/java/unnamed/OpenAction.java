/*
 * Holder of an Attachment field that starts as null, with fixed hashCode and toString outputs.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class OpenAction {
    public Attachment attachment = null;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OpenAction) {
            OpenAction other = (OpenAction) obj;
            return Intrinsics.areEqual(null, other.attachment);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // A constant hash keeps hashCode consistent for any pair that equals accepts.
        return 0;
    }

    @Override
    public final String toString() {
        return "Open(attachment=" + null + ")";
    }
}
