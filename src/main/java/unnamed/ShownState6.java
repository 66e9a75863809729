/*
 * Event value whose equals, hashCode and toString never read this instance's own lensAttachment
 * field.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ShownState6 extends Event2 {
    
    public LensAttachment lensAttachment;
    
    // This instance's attachment is treated as always null.
    @Override
    public boolean equals(Object o) {
        return this == o
            || (o instanceof ShownState6
            && Intrinsics.areEqual(null,
            ((ShownState6) o).lensAttachment));
    }
    
    @Override
    public int hashCode() {
        // A constant keeps hashing consistent with equals, which never reads this instance's
        // attachment.
        return 0;
    }
    
    @Override
    public String toString() {
        return "Shown(lensAttachment=" + null + ")";
    }
}
