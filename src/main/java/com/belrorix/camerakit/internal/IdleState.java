/*
 * Value object for an idle state that holds a lens id, a selected LensId and an image list. It
 * provides field-wise equals, a matching hashCode and a readable toString, and its getters return
 * the same references it stores.
 */
package com.belrorix.camerakit.internal;

import java.util.List;
import unnamed.*;

public final class IdleState extends LensImagesState {
    public final NonBlankString lensId;
    public final LensId selected;
    public final List images;

    public IdleState(NonBlankString lensId, LensId selected, List images) {
        super(0);
        Intrinsics2.checkNotNullParameter(lensId, "lensId");
        // lensId and selected are null-checked but images is not. hashCode calls
        // images.hashCode(), so a null list throws there.
        Intrinsics2.checkNotNullParameter(selected, "selected");
        this.lensId = lensId;
        this.selected = selected;
        this.images = images;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // A null argument or any other type returns false; because the class is final, instanceof
        // gives the same result as a class comparison.
        if (!(obj instanceof IdleState)) {
            return false;
        }
        IdleState idleState = (IdleState) obj;
        if (!Intrinsics2.areEqual((Object) this.lensId, (Object) idleState.lensId)) {
            return false;
        }
        if (!Intrinsics2.areEqual((Object) this.selected, (Object) idleState.selected)) {
            return false;
        }
        if (!Intrinsics2.areEqual((Object) this.images, (Object) idleState.images)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the usual multiply-by-31 mix over lensId.value, selected and images, in that order;
        // it hashes lensId's value rather than lensId itself. For example, hashes 1, 2 and 3 give
        // (1 * 31 + 2) * 31 + 3 = 1026.
        return this.images.hashCode() + ((this.selected.hashCode() + (this.lensId.value.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        // Produces text such as Idle(lensId=..., selected=..., images=...) from each part's
        // toString.
        StringBuilder builder = StringBuilders.newBuilder("Idle(lensId=").append(this.lensId).append(", selected=").append(this.selected).append(", images=");
        return builder.append(this.images).append(')').toString();
    }

    @Override
    public final List getImages() {
        return this.images;
    }

    @Override
    public final NonBlankString getLensId() {
        return this.lensId;
    }

    @Override
    public final LensId getSelected() {
        return this.selected;
    }
}
