/*
 * Immutable value event carrying the text, the start and end offsets, the input type and the
 * return-key action; equals, hashCode and toString all cover the same five fields.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

/**
 * Event describing a shown keyboard.
 */
public final class KeyboardShownEvent extends KeyboardEvent {

  public final String text;
  public final int start;
  public final int end;
  public final InputType keyboardType;
  public final ImeAction returnKeyType;

  public KeyboardShownEvent(
      String text,
      int start,
      int end,
      InputType keyboardType,
      ImeAction returnKeyType) {
    this.text = text;
    this.start = start;
    this.end = end;
    this.keyboardType = keyboardType;
    this.returnKeyType = returnKeyType;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }

    if (!(obj instanceof KeyboardShownEvent)) {
      return false;
    }

    KeyboardShownEvent other = (KeyboardShownEvent) obj;
    // Reference fields are compared through Preconditions.areEqual and the two ints are compared
    // directly, so two events are equal only when all five fields match.
    return Preconditions.areEqual(text, other.text)
        && start == other.start
        && end == other.end
        && Preconditions.areEqual(keyboardType, other.keyboardType)
        && Preconditions.areEqual(returnKeyType, other.returnKeyType);
  }

  @Override
  public final int hashCode() {
    // Folds the fields with multiplier 31 and counts null references as 0; for example, null text,
    // start 2, end 3 and null types give 2, then 65, 2015 and finally 62465.
    int result = text != null ? text.hashCode() : 0;
    result = 31 * result + start;
    result = 31 * result + end;
    result = 31 * result + (keyboardType != null ? keyboardType.hashCode() : 0);
    result = 31 * result + (returnKeyType != null ? returnKeyType.hashCode() : 0);
    return result;
  }

  @Override
  public final String toString() {
    // Yields a line such as KeyboardShown(text=hi, start=0, end=2, keyboardType=...,
    // returnKeyType=...).
    StringBuilder sb = StringBuilders.newBuilder("KeyboardShown(text=");
    sb.append(text).append(", ");
    sb.append("start=").append(start).append(", ");
    sb.append("end=").append(end).append(", ");
    sb.append("keyboardType=").append(keyboardType).append(", ");
    sb.append("returnKeyType=").append(returnKeyType).append(")");
    return sb.toString();
  }
}
