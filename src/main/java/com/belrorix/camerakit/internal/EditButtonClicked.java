/*
 * Value event that carries the media id of an edit-button click; equality, hashing and printing
 * all go through that one id.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EditButtonClicked extends AbstractLensState {

    public final NonBlankString mediaId;

    public EditButtonClicked(NonBlankString mediaId) {
        super(0);
        this.mediaId = mediaId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditButtonClicked)) {
            return false;
        }
        return Preconditions3.areEqual(this.mediaId, ((EditButtonClicked) obj).mediaId);
    }

    public int hashCode() {
        // Hashes the string inside the id, so mediaId has to be non-null for hashing to work.
        return this.mediaId.value.hashCode();
    }

    public String toString() {
        return ToStrings.finish(StringBuilders.create("EditButtonClicked(mediaId="), this.mediaId, ')');
    }
}
