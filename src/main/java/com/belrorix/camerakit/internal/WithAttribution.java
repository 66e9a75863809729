/*
 * Value describing a lens attribution: lens id, window rectangle, optional name and author, and a
 * show-infinitely flag. invoke takes a new rectangle and returns a copy of this value with that
 * rectangle. copy decides field by field, through a bit mask, whether to take each value from the
 * source or from its arguments. equals and hashCode use all five fields, and hashCode hashes the
 * id's underlying value.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class WithAttribution extends PersistenceKeyBase {
    public final NonBlankString lensId;
    public final Rect2 windowRectangle;
    public final CharSequence lensName;
    public final String lensAuthor;
    public final boolean showInfinitely;

    @Override
    public final NonBlankString getLensId() {
        return lensId;
    }

    public final Rect2 getWindowRectangle() {
        return windowRectangle;
    }

    /**
     * Only lensId and windowRectangle are null-checked here; name and author may be null.
     */
    public WithAttribution(NonBlankString lensId, Rect2 windowRectangle, CharSequence lensName, String lensAuthor, boolean showInfinitely) {
        Intrinsics2.checkParam(lensId, "lensId");
        Intrinsics2.checkParam(windowRectangle, "windowRectangle");
        super(0);
        this.lensId = lensId;
        this.windowRectangle = windowRectangle;
        this.lensName = lensName;
        this.lensAuthor = lensAuthor;
        this.showInfinitely = showInfinitely;
    }

    @Override
    public final Object invoke(Object rectangle) {
        Intrinsics2.checkParam(rectangle, "rectangle");
        // Mask 29 is 1|4|8|16, so id, name, author and flag come from this value. Bit 2 is clear,
        // so only the rectangle argument is used.
        return copy(this, (Rect2) rectangle, null, false, 29);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WithAttribution)) return false;
        WithAttribution attribution = (WithAttribution) other;
        if (!Intrinsics2.areEqual(lensId, attribution.lensId)) return false;
        if (!Intrinsics2.areEqual(windowRectangle, attribution.windowRectangle)) return false;
        if (!Intrinsics2.areEqual(lensName, attribution.lensName)) return false;
        if (!Intrinsics2.areEqual(lensAuthor, attribution.lensAuthor)) return false;
        if (showInfinitely != attribution.showInfinitely) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = lensId.value.hashCode();
        result = result * 31 + windowRectangle.hashCode();
        result = result * 31 + (lensName == null ? 0 : lensName.hashCode());
        result = result * 31 + (lensAuthor == null ? 0 : lensAuthor.hashCode());
        // The flag adds 1 when true and 0 when false.
        result = result * 31 + (showInfinitely ? 1 : 0);
        return result;
    }

    @Override
    public final String toString() {
        return ToStringHelper.appendClosing(StringBuilders.start("WithAttribution(lensId=").append(lensId)
                .append(", windowRectangle=").append(windowRectangle).append(", lensName=").append((Object) lensName)
                .append(", lensAuthor=").append((Object) lensAuthor).append(", showInfinitely="), showInfinitely, ')');
    }

    /**
     * A set bit takes that field from attribution; a clear bit takes it from the argument. Bit 1
     * is id, 2 is rectangle, 4 is name, 8 is author and 16 is flag. There is no argument for id or
     * author, so when bit 1 or 8 is clear that field becomes null. Only id and rectangle are then
     * passed to the null checks.
     */
    public static WithAttribution copy(WithAttribution attribution, Rect2 windowRectangle, CharSequence lensName, boolean showInfinitely, int flag) {
        NonBlankString lensId2 = (flag & 1) != 0 ? attribution.lensId : null;
        if ((flag & 2) != 0) {
            windowRectangle = attribution.windowRectangle;
        }
        Rect2 windowRectangle2 = windowRectangle;
        if ((flag & 4) != 0) {
            lensName = attribution.lensName;
        }
        CharSequence lensName2 = lensName;
        String lensAuthor2 = null;
        if ((flag & 8) != 0) {
            lensAuthor2 = attribution.lensAuthor;
        }
        if ((flag & 16) != 0) {
            showInfinitely = attribution.showInfinitely;
        }
        Intrinsics2.checkParam(lensId2, "lensId");
        Intrinsics2.checkParam(windowRectangle2, "windowRectangle");
        return new WithAttribution(lensId2, windowRectangle2, lensName2, lensAuthor2, showInfinitely);
    }
}
