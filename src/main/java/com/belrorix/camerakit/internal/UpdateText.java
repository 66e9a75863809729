/*
 * Immutable text-input action holding the new text, a start and end position, and two flags.
 * equals and hashCode both use all five fields, so two actions with the same values count as
 * equal.
 */
package com.belrorix.camerakit.internal;

import unnamed.*;

public final class UpdateText extends TextInputAction {
    public final int end;

    public final boolean done;

    public final int start;
    public final String text;

    public final boolean shouldNotify;

    public UpdateText(String text, int start, int end, boolean done, boolean shouldNotify) {
        // start and end are stored without any range or order check. Only text is checked for
        // null.
        super(0);
        Preconditions3.checkParameterNotNull(text, "text");
        this.text = text;
        this.start = start;
        this.end = end;
        this.done = done;
        this.shouldNotify = shouldNotify;
    }

    public int hashCode() {
        // Starts from the text's hash and mixes in start, end, done and shouldNotify in that
        // order, each boolean counting as 1 or 0, so objects that are equal always hash the same.
        int result = (HashUtils.combine(this.end, HashUtils.combine(this.start, this.text.hashCode() * 31, 31), 31) + (this.done ? 1 : 0)) * 31;
        return result + (this.shouldNotify ? 1 : 0);
    }

    public String toString() {
        // The text is appended raw, with no quotes. ToStringHelper.finish adds the shouldNotify
        // value and the closing ')'.
        StringBuilder newBuilder = StringBuilders.newBuilder("UpdateText(text=");
        newBuilder.append(this.text);
        newBuilder.append(", start=");
        newBuilder.append(this.start);
        newBuilder.append(", end=");
        newBuilder.append(this.end);
        newBuilder.append(", done=");
        newBuilder.append(this.done);
        newBuilder.append(", shouldNotify=");
        return ToStringHelper.finish(newBuilder, this.shouldNotify, ')');
    }

    public boolean equals(Object obj) {
        // Returns true at once for the same object. Otherwise the type and then each field are
        // compared, and the first difference returns false.
        if (this != obj) {
            if (!(obj instanceof UpdateText)) {
                return false;
            }
            UpdateText updateText = (UpdateText) obj;
            // The text is compared with areEqual, not ==, so different String objects with the
            // same characters still match.
            if (!Preconditions3.areEqual(this.text, updateText.text)) {
                return false;
            }
            if (this.start != updateText.start) {
                return false;
            }
            if (this.end != updateText.end) {
                return false;
            }
            if (this.done != updateText.done) {
                return false;
            }
            return this.shouldNotify == updateText.shouldNotify;
        }
        return true;
    }
}
