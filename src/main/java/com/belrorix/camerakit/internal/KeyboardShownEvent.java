/*
 * Value object for a keyboard-shown event holding text, start and end ints, keyboard and
 * return-key types stored as plain ints, and a preview flag. equals compares every field, hashCode
 * folds the same fields in a fixed order, and toString prints the two types through their name
 * lookups.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class KeyboardShownEvent extends KeyboardEvent {

    public final boolean enablePreview;

    public final int end;

    public final int keyboardType;

    public final int returnKeyType;

    public final int start;

    public final String text;

    @Override
    public final int hashCode() {
        // The text hash times 31 seeds the result, and start and end are mixed in after it.
        int hash = HashUtils.mix(this.end, HashUtils.mix(this.start, this.text.hashCode() * 31, 31), 31);
        // Each type is hashed, added to the running hash and multiplied by 31, so the order of
        // fields changes the result.
        int keyboardTypeHashCode = (UnboxedEnums.hash(this.keyboardType) + hash) * 31;
        int keyboardTypeHashCode2 = (UnboxedEnums.hash(this.returnKeyType) + keyboardTypeHashCode) * 31;
        boolean z = this.enablePreview;
        // This branch leaves z unchanged; the flag adds 1 when set and 0 otherwise.
        if (z) {
            z = true;
        }
        return keyboardTypeHashCode2 + (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        return ToStringHelper.finish(StringBuilders.newBuilder("KeyboardShown(text=").append(this.text).append(", start=").append(this.start).append(", end=").append(this.end).append(", keyboardType=").append(KeyboardTypes.name(this.keyboardType)).append(", returnKeyType=").append(ReturnKeyTypes.name(this.returnKeyType)).append(", enablePreview="), this.enablePreview, ')');
    }

    public KeyboardShownEvent(String str, int i, int i2, int i3, int i4, boolean z) {
        super(0);
        IntrinsicChecks.c(str, "text");
        // The two types are plain ints, which is why equals compares them with == and toString
        // maps them to names.
        Args.checkNotNull(i3, "keyboardType");
        Args.checkNotNull(i4, "returnKeyType");
        this.text = str;
        this.start = i;
        this.end = i2;
        this.keyboardType = i3;
        this.returnKeyType = i4;
        this.enablePreview = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof KeyboardShownEvent)) {
            return false;
        }
        KeyboardShownEvent keyboardShownEvent = (KeyboardShownEvent) obj;
        // Fields are tested in declaration order and the first mismatch returns false.
        if (!IntrinsicChecks.a((Object) this.text, (Object) keyboardShownEvent.text)) {
            return false;
        }
        if (this.start != keyboardShownEvent.start) {
            return false;
        }
        if (this.end != keyboardShownEvent.end) {
            return false;
        }
        if (this.keyboardType != keyboardShownEvent.keyboardType) {
            return false;
        }
        if (this.returnKeyType != keyboardShownEvent.returnKeyType) {
            return false;
        }
        return this.enablePreview == keyboardShownEvent.enablePreview;
    }
}
