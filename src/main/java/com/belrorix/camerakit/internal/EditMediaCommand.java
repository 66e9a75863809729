/*
 * Command value holding one media id, on which its equality, hash code and string form depend.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class EditMediaCommand extends MediaEditorCommand {
    public final LensId mediaId;

    public EditMediaCommand(NonBlankString mediaId) {
        super(0);
        Preconditions3.checkParameterNotNull(mediaId, "mediaId");
        this.mediaId = mediaId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EditMediaCommand)) {
            return false;
        }
        EditMediaCommand other = (EditMediaCommand) obj;
        if (Preconditions3.areEqual(this.mediaId, other.mediaId)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.mediaId.hashCode();
    }

    @Override
    public final String toString() {
        // The id appears through its own toString inside EditMedia(mediaId=...).
        return StringBuilderFactory.create("EditMedia(mediaId=").append(this.mediaId).append(')').toString();
    }
}
