package unnamed;

import com.belrorix.camerakit.internal.*;

public class HundredsField extends DecoratedDateTimeField {
   public final DurationField2 remainderField;
   public final DurationField2 durationField;
   public final int divisor;
   public final int minQuotient;
   public final int maxQuotient;

   public HundredsField(DateTimeField field, Chronology chronology) {
      super(field, chronology);
      DurationField2 durationField = field.getDurationField();
      DurationField2 rangeField = field.getRangeDurationField();
      if (rangeField == null) {
         this.remainderField = null;
      } else {
         this.remainderField = new ScaledDurationField(rangeField, chronology.rangeType);
      }

      this.durationField = durationField;
      this.divisor = 100;
      int minimum = field.getMinimumValue();
      int minQuotient;
      if (minimum >= 0) {
         minQuotient = minimum / 100;
      } else {
         minQuotient = (minimum + 1) / 100 - 1;
      }

      int maximum = field.getMaximumValue();
      int maxQuotient;
      if (maximum >= 0) {
         maxQuotient = maximum / 100;
      } else {
         maxQuotient = (maximum + 1) / 100 - 1;
      }

      this.minQuotient = minQuotient;
      this.maxQuotient = maxQuotient;
   }

   @Override
   public final int get(long instant) {
      int value = this.field.get(instant);
      return value >= 0 ? value / this.divisor : (value + 1) / this.divisor - 1;
   }

   @Override
   public final long set(long instant, int value) {
      Preconditions2.verifyValueBounds(this, value, this.minQuotient, this.maxQuotient);
      int current = this.field.get(instant);
      int remainder;
      if (current >= 0) {
         remainder = current % this.divisor;
      } else {
         remainder = this.divisor - 1 + (current + 1) % this.divisor;
      }

      return this.field.set(instant, value * this.divisor + remainder);
   }

   @Override
   public final DurationField2 getRangeDurationField() {
      return this.remainderField;
   }

   @Override
   public final long add(long instant, int value) {
      return this.field.add(instant, value * this.divisor);
   }

   @Override
   public final DurationField2 getDurationField() {
      return this.durationField != null ? this.durationField : super.getDurationField();
   }

   @Override
   public final long roundFloor(long instant) {
      return this.field.roundFloor(this.field.set(instant, get(instant) * this.divisor));
   }

   @Override
   public final long remainder(long instant) {
      return this.set(instant, get(this.field.remainder(instant)));
   }

   @Override
   public final int getMinimumValue() {
      return this.minQuotient;
   }

   @Override
   public final int getMaximumValue() {
      return this.maxQuotient;
   }
}
