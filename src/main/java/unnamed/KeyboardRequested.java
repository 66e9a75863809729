/*
 * Immutable value event that carries a text snapshot, an integer start and end, the keyboard type
 * and the return-key action. equals, hashCode and toString all use the same five fields, so two
 * events with equal fields compare equal and hash alike.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class KeyboardRequested extends KeyboardEvent {
    public final InputType2 keyboardType;
    public final int end;
    public final int start;
    public final ImeAction returnKeyType;
    public final String text;

    public KeyboardRequested(String text, int start, int end, InputType2 keyboardType, ImeAction returnKeyType) {
        this.text = text;
        this.start = start;
        this.end = end;
        this.keyboardType = keyboardType;
        this.returnKeyType = returnKeyType;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof KeyboardRequested)) {
            return false;
        }
        KeyboardRequested other = (KeyboardRequested) object;
        // Object fields are compared through Preconditions.areEqual and the two ints are compared
        // directly. The cheaper int checks sit between those object comparisons in the
        // short-circuit chain.
        return Preconditions.areEqual(this.text, other.text) && this.start == other.start && this.end == other.end
                && Preconditions.areEqual(this.keyboardType, other.keyboardType)
                && Preconditions.areEqual(this.returnKeyType, other.returnKeyType);
    }

    @Override
    public final int hashCode() {
        String text = this.text;
        // Fields are combined with the usual multiplier of 31, and a null field contributes 0. For
        // example, text null, start 1 and end 2 give ((0*31+1)*31+2)*31 = 1023 before the last two
        // fields are added.
        int result = (((text != null ? text.hashCode() : 0) * 31 + this.start) * 31 + this.end) * 31;
        InputType2 keyboardType = this.keyboardType;
        result = (result + (keyboardType != null ? keyboardType.hashCode() : 0)) * 31;
        ImeAction returnKeyType = this.returnKeyType;
        return result + (returnKeyType != null ? returnKeyType.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "KeyboardRequested(text=" + this.text + ", start=" + this.start + ", end=" + this.end + ", keyboardType=" + this.keyboardType + ", returnKeyType=" + this.returnKeyType + ")";
    }
}
