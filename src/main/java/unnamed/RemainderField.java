package unnamed;

import com.belrorix.camerakit.internal.*;

/**
 * This field determines the wrapping of a field value. For example, the
 * millisOfSecond field wraps at 1000, so it can range from 0 to 999. It is
 * associated with a range duration field, which is the seconds duration
 * field in this example.
 */
public class RemainderField extends PreciseDurationField {
  public final DurationField2 rangeField;
  public final int rangeSize;

  public RemainderField(Chronology type, DurationField2 unit, DurationField2 range) {
    super(type, unit);
    if (!range.isSupported()) {
      throw new IllegalArgumentException("Range duration field must be precise");
    }
    rangeSize = (int) (range.getUnitMillis() / unitMillis);
    if (rangeSize < 2) {
      throw new IllegalArgumentException("The effective range must be at least 2");
    }
    rangeField = range;
  }

  @Override
  public final DurationField2 getRangeField() {
    return rangeField;
  }

  @Override
  public final int getValue(long millis) {
    if (millis >= 0) {
      return (int) ((millis / unitMillis) % rangeSize);
    } else {
      return (rangeSize - 1)
          + (int) (((millis + 1) / unitMillis) % rangeSize);
    }
  }

  @Override
  public final long add(long instant, int value) {
    Preconditions2.verifyValueBounds(this, value, 0, rangeSize - 1);
    return instant + unitMillis * (value - getValue(instant));
  }

  @Override
  public final int getMaximumValue() {
    return rangeSize - 1;
  }
}
