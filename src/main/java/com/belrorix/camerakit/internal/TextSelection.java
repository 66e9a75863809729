/*
 * Value type for a text selection given by start and end offsets and compared field by field.
 */
package com.belrorix.camerakit.internal;

public final class TextSelection extends TextEditValue {
    public final int start;
    public final int end;

    /**
     * No ordering between start and end is enforced, and the values are stored as given.
     */
    public TextSelection(int start, int end) {
        super(0);
        this.start = start;
        this.end = end;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TextSelection)) {
            return false;
        }
        TextSelection textSelection = (TextSelection) obj;
        if (this.start != textSelection.start || this.end != textSelection.end) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: start 3 and end 7 give 3*31 + 7 = 100.
        return this.end + (this.start * 31);
    }

    @Override
    public final String toString() {
        // Printed under the label TextSelected rather than the class name.
        StringBuilder builder = StringBuilders.newBuilder("TextSelected(start=");
        builder.append(this.start);
        builder.append(", end=");
        return Formatter.appendAndGet(builder, this.end, ')');
    }
}
