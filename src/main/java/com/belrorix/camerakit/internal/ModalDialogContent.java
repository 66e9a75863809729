/*
 * Value type for a modal dialog identified by a header id and a description id. equals and
 * hashCode both use the two ids, and toString prints them in single quotes under the label
 * ModalDialog.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class ModalDialogContent extends ButtonBase {
    public final String headerId;
    public final String descriptionId;

    public ModalDialogContent(String headerId, String descriptionId) {
        super(0);
        this.headerId = headerId;
        this.descriptionId = descriptionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ModalDialogContent)) {
            return false;
        }
        ModalDialogContent modalDialogContent = (ModalDialogContent) obj;
        if (!Preconditions3.areEqual((Object) this.headerId, (Object) modalDialogContent.headerId) || !Preconditions3.areEqual((Object) this.descriptionId, (Object) modalDialogContent.descriptionId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both ids are hashed directly; for example, header hash h and description hash d give
        // h*31 + d, so h = 1 and d = 2 give 33.
        return this.descriptionId.hashCode() + (this.headerId.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.newBuilder("ModalDialog(headerId='");
        builder.append(this.headerId);
        builder.append("', descriptionId='");
        return StringConcatUtils.appendPair(builder, this.descriptionId, "')");
    }
}
