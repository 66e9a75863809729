/*
 * Action event that pairs a non-blank action id with a source tag. Both are required at
 * construction, and equality, hashing and the text form all use both.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class SelectCustomAction extends ActionEvent {
    public final NonBlankString actionId;
    public final SourceType tag;

    public SelectCustomAction(NonBlankString actionId, SourceType tag) {
        super(0);
        Preconditions3.checkParameter(actionId, "actionId");
        Preconditions3.checkParameter(tag, "tag");
        this.actionId = actionId;
        this.tag = tag;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectCustomAction)) {
            return false;
        }
        SelectCustomAction selectCustomAction = (SelectCustomAction) obj;
        // Ids are compared with areEqual, while tags are compared by reference.
        if (!Preconditions3.areEqual(this.actionId, selectCustomAction.actionId)) {
            return false;
        }
        return this.tag == selectCustomAction.tag;
    }

    @Override
    public final int hashCode() {
        // The hash is actionId.value.hashCode()*31 + tag.hashCode(), so it depends on the id's
        // text and on the tag.
        return this.tag.hashCode() + (this.actionId.value.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SelectCustomAction(actionId=");
        sb.append(this.actionId);
        sb.append(", tag=");
        sb.append(this.tag);
        sb.append(')');
        return sb.toString();
    }
}
