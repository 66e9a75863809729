/*
 * Immutable state for a lens that is shown, holding its id, the selected media id, its medias and
 * whether all medias are fetched. Equality, hash code and text form are each built from these four
 * fields, so a changed value needs a new instance. The second constructor starts with no selection
 * and, through the defaults bits, can use an empty list or a false flag.
 */
package com.belrorix.camerakit.internal;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import unnamed.*;

public final class ShownLensState extends LensMediaState {
    public final NonBlankString lensId;

    public final MediaId selectedMediaId;

    public final List medias;

    @Override public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShownLensState)) {
            return false;
        }
        ShownLensState other = (ShownLensState) obj;
        // Fields are checked in order, lensId, selectedMediaId, medias, then allMediasFetched, and
        // the first mismatch returns false.
        if (!Intrinsics2.areEqual(lensId, other.lensId)) {
            return false;
        }
        if (!Intrinsics2.areEqual(selectedMediaId, other.selectedMediaId)) {
            return false;
        }
        if (!Intrinsics2.areEqual(medias, other.medias)) {
            return false;
        }
        if (allMediasFetched != other.allMediasFetched) {
            return false;
        }
        return true;
    }

    public final boolean allMediasFetched;

    public ShownLensState(NonBlankString lensId, MediaId selectedMediaId, List medias, boolean allMediasFetched) {
        super(0);
        Intrinsics2.checkNotNullParameter(lensId, "lensId");
        Intrinsics2.checkNotNullParameter(selectedMediaId, "selectedMediaId");
        Intrinsics2.checkNotNullParameter(medias, "medias");
        this.lensId = lensId;
        this.selectedMediaId = selectedMediaId;
        this.medias = medias;
        this.allMediasFetched = allMediasFetched;
    }

    // Bits of defaults mark arguments that take their default value
    public ShownLensState(NonBlankString lensId, ArrayList arrayList, boolean z, int defaults) {
        // selectedMediaId never comes from the caller: it is always NoMediaId.instance.
        // Bit 4 replaces the list with the empty list and bit 8 forces
        // allMediasFetched to false.
        this(lensId, NoMediaId.instance, (defaults & 4) != 0 ? Collections.EMPTY_LIST : arrayList, (defaults & 8) != 0 ? false : z);
    }

    @Override public final int hashCode() {
        // The lensId part hashes its string value; with lens hash L and selection hash S, the seed
        // passed on is (S + 31L) * 31.
        int hashCode = lensId.value.hashCode();
        int hashCode2 = (selectedMediaId.hashCode() + (hashCode * 31)) * 31;
        hashCode = HashCodes.accumulate(medias, hashCode2, 31);
        // i starts at 1 and drops to 0 when allMediasFetched is false, so the flag adds 1 when
        // true and 0 when false.
        int i = 1;
        boolean z = allMediasFetched;
        if (!z) {
            i = z ? 1 : 0;
        }
        return hashCode + i;
    }

    @Override public final String toString() {
        return TextFinishBoolean.finish(StringBuilders.newBuilder("Shown(lensId=").append(lensId).append(", selectedMediaId=").append(selectedMediaId).append(", medias=").append(medias).append(", allMediasFetched="), allMediasFetched, ')');
    }

}
