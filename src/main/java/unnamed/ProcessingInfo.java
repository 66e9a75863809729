/*
 * Value type describing a processing state by lens id, selected item and image collection, with
 * equality, hashing and text all based on those three fields.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Collection;

public final class ProcessingInfo extends ProcessingState {
    public final NonEmptyString lensId;
    public final SchedulerHolder2 selected;
    public final Collection<SchedulerHolder2> images;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            // The class is final, so only another ProcessingInfo can be equal, never some other
            // ProcessingState holding the same fields.
            if (other instanceof ProcessingInfo) {
                ProcessingInfo that = (ProcessingInfo) other;
                if (Preconditions.areEqual(this.lensId, that.lensId) && Preconditions
                        .areEqual(this.selected, that.selected) && Preconditions
                        .areEqual(this.images, that.images)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public final int hashCode() {
        NonEmptyString lensId = this.lensId;
        // Null fields hash as 0 and are combined by multiplying by 31; for example hashes 1, 2 and
        // 3 give (1 * 31 + 2) * 31 + 3 = 1026.
        int result = (lensId != null ? lensId.hashCode() : 0) * 31;
        SchedulerHolder2 selected = this.selected;
        int combined = (result + (selected != null ? selected.hashCode() : 0)) * 31;
        Collection<SchedulerHolder2> images = this.images;
        return combined + (images != null ? images.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return TextUtils2.newBuilder("Processing(lensId=").append(this.lensId).append(", selected=")
                .append(this.selected).append(", images=").append(this.images).append(")").toString();
    }

    public ProcessingInfo(NonEmptyString lensId, SchedulerHolder2 selected,
                          Collection<? extends SchedulerHolder2> images) {
        this.lensId = lensId;
        this.selected = selected;
        // The given collection is stored as is, without a copy, so later changes to it show up in
        // equality and hashing.
        this.images = (Collection<SchedulerHolder2>) images;
    }

    @Override
    public final SchedulerHolder2 getSelected() {
        return this.selected;
    }
}
