/*
 * Date-time field that shows the remainder of a wrapped field's value modulo divisor, from 0 to
 * divisor - 1. get and set split the wrapped value into a floored quotient and a remainder. get
 * reads the remainder; set replaces it and keeps the quotient. Rounding goes straight to the
 * wrapped field. A HundredsField supplies the divisor, and a plain wrapped field fixes it at 100.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public class OffsetDateTimeField2 extends DecoratedDateTimeField {
   public final DurationField2 durationField;
   public final int divisor;
   public final DurationField2 rangeField;

   @Override
   public final DurationField2 getDurationField() {
      return this.durationField;
   }

   @Override
   public final int getMinimumValue() {
      return 0;
   }

   @Override
   public final int getMaximumValue() {
      return this.divisor - 1;
   }

   @Override
   public final DurationField2 getRangeDurationField() {
      return this.rangeField;
   }

   @Override
   public final int get(long instant) {
      int value = this.field.get(instant);
      // Floored modulo, so negative values still land in 0..divisor-1. With divisor 100: 250 gives
      // 50, -1 gives 99 + 0 = 99, and -50 gives 99 + (-49) = 50.
      return value >= 0?value % this.divisor:this.divisor - 1 + (value + 1) % this.divisor;
   }

   @Override
   public final long set(long instant, int value) {
      // Rejects a remainder outside 0..divisor-1 before the wrapped field is read or changed.
      Preconditions.verifyValueBounds(this, value, 0, this.divisor - 1);
      int current = this.field.get(instant);
      // Floored quotient, matching get. With divisor 100, current -101 gives 0 - 1 - 1 = -2, so
      // setting 5 stores -2*100 + 5 = -195.
      int div = current >= 0?current / this.divisor:(current + 1) / this.divisor - 1;
      return this.field.set(instant, div * this.divisor + value);
   }

   @Override
   public final long roundFloor(long instant) {
      return this.field.roundFloor(instant);
   }

   @Override
   public final long roundCeiling(long instant) {
      return this.field.roundCeiling(instant);
   }

   @Override
   public final long roundHalfEven(long instant) {
      return this.field.roundHalfEven(instant);
   }

   @Override
   public final long roundHalfCeiling(long instant) {
      return this.field.roundHalfCeiling(instant);
   }

   @Override
   public final long roundHalfFloor(long instant) {
      return this.field.roundHalfFloor(instant);
   }

   @Override
   public final long roundHalfOdd(long instant) {
      return this.field.roundHalfOdd(instant);
   }

   public OffsetDateTimeField2(HundredsField field, Chronology chronology) {
      super(field.field, chronology);
      // Takes the duration from the wrapped field; the next constructor takes it as an argument
      // instead.
      DurationField2 duration = field.field.getDurationField();
      this.divisor = field.divisor;
      this.durationField = duration;
      this.rangeField = field.remainderField;
   }

   public OffsetDateTimeField2(HundredsField field, DurationField2 durationField, Chronology chronology) {
      super(field.field, chronology);
      this.divisor = field.divisor;
      this.durationField = durationField;
      this.rangeField = field.remainderField;
   }

   public OffsetDateTimeField2(DateTimeField wholeField, DurationField2 rangeField, Chronology chronology) {
      super(wholeField, chronology);
      this.rangeField = rangeField;
      this.durationField = wholeField.getDurationField();
      // A plain wrapped field brings no divisor of its own, so 100 is used.
      this.divisor = 100;
   }
}
