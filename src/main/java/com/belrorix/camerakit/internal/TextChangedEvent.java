/*
 * Event carrying the changed text, start and end indexes, and done and shouldNotify flags. equals
 * compares all five, and hashCode and toString use the same five.
 */
package com.belrorix.camerakit.internal;

public final class TextChangedEvent extends TextInputEvent {
    public final String text;
    public final int end;
    public final boolean shouldNotify;
    public final int start;
    public final boolean done;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // TextChangedEvent is final, so instanceof here accepts only this exact class.
        if (!(obj instanceof TextChangedEvent)) {
            return false;
        }
        TextChangedEvent other = (TextChangedEvent) obj;
        return Intrinsics2.areEqual(this.text, other.text) && this.start == other.start && this.end == other.end && this.done == other.done && this.shouldNotify == other.shouldNotify;
    }

    public final int hashCode() {
        // Folds text, start, end, done and shouldNotify with the multiplier 31, counting each
        // boolean as 1 or 0, so values that are equal under equals hash the same.
        return ((HashUtils.combine(this.end, HashUtils.combine(this.start, this.text.hashCode() * 31, 31), 31) + (this.done ? 1 : 0)) * 31) + (this.shouldNotify ? 1 : 0);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("TextChanged(text=");
        sb.append(this.text);
        sb.append(", start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", done=");
        sb.append(this.done);
        sb.append(", shouldNotify=");
        sb.append(this.shouldNotify);
        sb.append(')');
        return sb.toString();
    }

    public TextChangedEvent(String str, int i, int i2, boolean z, boolean z2) {
        super(0);
        // text must be non-null, because hashCode calls text.hashCode() without a check.
        Intrinsics2.checkNotNullParameter(str, "text");
        this.text = str;
        this.start = i;
        this.end = i2;
        this.done = z;
        this.shouldNotify = z2;
    }
}
