/*
 * Field over the ISO base field that reports the wrapped value as its absolute size, ranging from
 * 0 to the wrapped maximum. In wrapped additions the sign is flipped when the underlying value is
 * negative, so the amount applies to the size. Rounding, remainder and setValue pass straight
 * through.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public class SignedOffsetField extends DecoratedDateTimeField {
   public static final DateTimeField INSTANCE = new SignedOffsetField();

   public SignedOffsetField() {
      super(WeekRules.ISO.baseField, Chronology.durationUnit);
   }

   public final long addWrapped(long instant, int value) {
      // The value must lie within 0 to maximum.
      Preconditions2.checkValue(this, value, 0, this.field.getMaximumValue());
      if (this.field.getOffset(instant) < 0) {
         // Example: an underlying value of -3 with an amount of 2 passes -2 on to the base
         // addWrapped.
         value = -value;
      }

      return super.addWrapped(instant, value);
   }

   public final DurationField2 getDurationType() {
      return WeekRules.ISO.rangeDuration;
   }

   public final int getMaximumValue() {
      return this.field.getMaximumValue();
   }

   public final int getMinimumValue() {
      return 0;
   }

   public final int getOffset(long instant) {
      int offset = this.field.getOffset(instant);
      // For example, an underlying value of -3 reads as 3.
      return offset < 0 ? -offset : offset;
   }

   public final long remainder(long instant) {
      return this.field.remainder(instant);
   }

   public final long roundCeiling(long instant) {
      return this.field.roundCeiling(instant);
   }

   public final long roundFloor(long instant) {
      return this.field.roundFloor(instant);
   }

   public final long setValue(long instant, int value) {
      return this.field.setValue(instant, value);
   }
}
