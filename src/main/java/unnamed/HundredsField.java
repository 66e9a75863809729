/*
 * Wraps another DateTimeField and divides its values by 100, rounding toward negative infinity, so
 * a wrapped 1999 reads as 19 and a wrapped -1 reads as -1. Writing a quotient through a(long,int)
 * keeps the wrapped value's remainder, while b(long,int) multiplies its amount by 100 before
 * delegating. The quotient bounds and the remainder duration field are derived once in the
 * constructor from the wrapped field.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public class HundredsField extends DecoratedDateTimeField {
   public final AbstractDurationField remainderField;
   public final AbstractDurationField durationField;
   public final int divisor;
   public final int minQuotient;
   public final int maxQuotient;

   public HundredsField(DateTimeField field, Chronology chronology) {
      super(field, chronology);
      AbstractDurationField durationField = field.a();
      AbstractDurationField rangeField = field.b();
      if (rangeField == null) {
         this.remainderField = null;
      } else {
         // Left null when the wrapped field has no b() field, so b() on this class can also return
         // null.
         this.remainderField = new ScaledDurationField(rangeField, chronology.rangeType);
      }

      this.durationField = durationField;
      this.divisor = 100;
      int minimum = field.c();
      int minQuotient;
      if (minimum >= 0) {
         minQuotient = minimum / 100;
      } else {
         // Floor division for negatives: a minimum of -150 gives (-149)/100 - 1 = -2, where plain
         // -150/100 would truncate to -1.
         minQuotient = (minimum + 1) / 100 - 1;
      }

      int maximum = field.d();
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
   public final int a(long instant) {
      int value = this.field.a(instant);
      // Same floor rule as the bounds: 1987 gives 19, and -150 gives -2.
      return value >= 0 ? value / this.divisor : (value + 1) / this.divisor - 1;
   }

   @Override
   public final long a(long instant, int value) {
      // The value must lie in [minQuotient, maxQuotient] before anything is written.
      Preconditions2.verifyValueBounds(this, value, this.minQuotient, this.maxQuotient);
      int current = this.field.a(instant);
      int remainder;
      if (current >= 0) {
         remainder = current % this.divisor;
      } else {
         // Keeps the remainder non-negative: current -150 gives 99 + (-149 % 100) = 99 - 49 = 50,
         // and -2*100 + 50 restores -150.
         remainder = this.divisor - 1 + (current + 1) % this.divisor;
      }

      // Example: a current value of 1987 and a value of 20 write 2087 to the wrapped field.
      return this.field.a(instant, value * this.divisor + remainder);
   }

   @Override
   public final AbstractDurationField b() {
      return this.remainderField;
   }

   @Override
   public final long b(long instant, int value) {
      // Scales the amount before delegating, so a value of 3 reaches the wrapped field as 300.
      return this.field.b(instant, value * this.divisor);
   }

   @Override
   public final AbstractDurationField a() {
      // Falls back to the superclass when the wrapped field's a() returned null.
      return this.durationField != null ? this.durationField : super.a();
   }

   @Override
   public final long b(long instant) {
      // First replaces the wrapped value with its quotient times 100 (1987 becomes 1900), then
      // passes that instant to the wrapped field's one-argument b.
      return this.field.b(this.field.a(instant, a(instant) * this.divisor));
   }

   @Override
   public final long c(long instant) {
      // Takes the quotient found at the wrapped field's c(instant) and writes it back onto the
      // original instant, which keeps the original remainder.
      return this.a(instant, a(this.field.c(instant)));
   }

   @Override
   public final int c() {
      return this.minQuotient;
   }

   @Override
   public final int d() {
      return this.maxQuotient;
   }
}
