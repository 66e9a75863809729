/*
 * A value object for a lens item placed on the left or right side and shown or hidden, with a
 * content description and an icon. It keeps its own copy of the id and passes the id with 0 to the
 * base class. Equality, hashing and text form all cover the five fields.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class UtilityLens extends LensItemBase {
    public final String contentDescription;
    public final AbstractMessageBuilder iconUri;
    public final LensId id;
    public final boolean isInLeftSide;
    public final boolean visible;

    public UtilityLens(LensId lensId, boolean isInLeftSide, boolean visible, String contentDescription,
            AbstractMessageBuilder iconUri) {
        super(lensId, 0);
        // Both checks run before any field is assigned, so a null argument fails before the object
        // is filled in.
        Preconditions3.checkParameterNotNull(contentDescription, "contentDescription");
        Preconditions3.checkParameterNotNull(iconUri, "iconUri");
        this.id = lensId;
        this.isInLeftSide = isInLeftSide;
        this.visible = visible;
        this.contentDescription = contentDescription;
        this.iconUri = iconUri;
    }

    @Override
    public final boolean isInLeftSide() {
        return this.isInLeftSide;
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final LensId getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object obj) {
        // The same reference returns true right away. Otherwise the id, side, visibility,
        // description and icon must all match, compared in that order.
        if (this != obj) {
            if (!(obj instanceof UtilityLens)) {
                return false;
            }
            UtilityLens utilityLens = (UtilityLens) obj;
            if (!Preconditions3.areEqual((Object) getId(), (Object) utilityLens.getId())) {
                return false;
            }
            if (this.isInLeftSide != utilityLens.isInLeftSide) {
                return false;
            }
            if (this.visible != utilityLens.visible) {
                return false;
            }
            if (!Preconditions3.areEqual((Object) getContentDescription(), (Object) utilityLens.getContentDescription())) {
                return false;
            }
            if (!Preconditions3.areEqual((Object) this.iconUri, (Object) utilityLens.iconUri)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields with multiplier 31, and each boolean adds 1 or 0. For example, an id
        // hash of 2 with left side and visible gives ((2*31+1)*31+1)*31 = 60574 before the
        // description is mixed in.
        int result = this.id.hashCode() * 31;
        int leftSide = this.isInLeftSide ? 1 : 0;
        result = (result + leftSide) * 31;
        int shown = this.visible ? 1 : 0;
        result = (result + shown) * 31;
        int withDescription = ApplicationModeHelper.hashCode(this.contentDescription, result, 31);
        // The icon hash is added last, with no further multiplication.
        return this.iconUri.hashCode() + withDescription;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringBuilders.newBuilder("UtilityLens(id=").append(getId())
                .append(", isInLeftSide=").append(this.isInLeftSide).append(", visible=").append(this.visible)
                .append(", contentDescription=").append(getContentDescription()).append(", iconUri=")
                .append(this.iconUri).append(')');
        return builder.toString();
    }

    @Override
    public final String getContentDescription() {
        return this.contentDescription;
    }
}
