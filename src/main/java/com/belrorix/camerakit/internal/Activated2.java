/*
 * Value type describing an activated action by its action id, action, title and description, all
 * held in final fields that only the constructor sets. equals, hashCode and toString each cover
 * exactly these four fields, so instances with equal fields behave alike as map keys or set
 * members.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class Activated2 extends AbstractSessionBase {
    public final NonBlankString actionId;

    public final String action;

    public final String title;

    public final String description;

    @Override
    public final int hashCode() {
        // Folds actionId's inner value, then action, then title through HashCodes.combine with
        // factor 31, and adds description's hash last; every field used here is also compared in
        // equals, so equal objects get equal hashes.
        return this.description.hashCode() + HashCodes.combine(this.title, HashCodes.combine(this.action, this.actionId.value.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = StringBuilders.create("Activated(actionId=");
        sb.append(this.actionId);
        sb.append(", action=");
        sb.append(this.action);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", description=");
        return ToStringHelper.appendTail(sb, this.description, ')');
    }

    /**
     * Every argument goes through checkNotNullParameter under its field name before any field is
     * assigned.
     */
    public Activated2(NonBlankString nonBlankString, String str, String str2, String str3) {
        super(0);
        Intrinsics2.checkNotNullParameter(nonBlankString, "actionId");
        Intrinsics2.checkNotNullParameter(str, "action");
        Intrinsics2.checkNotNullParameter(str2, "title");
        Intrinsics2.checkNotNullParameter(str3, "description");
        this.actionId = nonBlankString;
        this.action = str;
        this.title = str2;
        this.description = str3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Activated2)) {
            return false;
        }
        Activated2 activated = (Activated2) obj;
        if (!Intrinsics2.areEqual(this.actionId, activated.actionId)) {
            return false;
        }
        if (!Intrinsics2.areEqual((Object) this.action, (Object) activated.action)) {
            return false;
        }
        if (!Intrinsics2.areEqual((Object) this.title, (Object) activated.title)) {
            return false;
        }
        return Intrinsics2.areEqual((Object) this.description, (Object) activated.description);
    }
}
