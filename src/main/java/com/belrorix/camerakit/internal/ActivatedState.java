/*
 * Immutable value holding a list of content previews, with equality, hashing and text form all
 * derived from that list alone.
 */
package com.belrorix.camerakit.internal;

import java.util.List;

/**
 * Activated state holding the content previews.
 */
public final class ActivatedState extends BaseWithIntConstructor {
    public final List contentPreviews;

    @Override
    public String toString() {
        // Renders as the prefix Activated(contentPreviews=, then the list as formatted by
        // ListFormatter.joinList, then a closing ')'.
        return ListFormatter.joinList(
                StringBuilders.newBuilder("Activated(contentPreviews="), this.contentPreviews, ')'
        );
    }

    public ActivatedState(List contentPreviews) {
        super(0);
        // The list is checked before it is stored, and it is kept by reference rather than copied,
        // so later changes to it show up in equals, hashCode and toString.
        Intrinsics2.checkParameterNotNull(contentPreviews, "contentPreviews");
        this.contentPreviews = contentPreviews;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ActivatedState)) {
            return false;
        } else {
            ActivatedState state = (ActivatedState) other;
            return Intrinsics2.areEqual(this.contentPreviews, state.contentPreviews);
        }
    }

    @Override
    public int hashCode() {
        // The hash comes only from the list, which matches equals comparing the two lists through
        // Intrinsics2.areEqual.
        return this.contentPreviews.hashCode();
    }
}
