/*
 * Mutable holder of twelve DurationField2 slots and twenty-three DateTimeField slots, all public
 * and null until some caller assigns them. The two static helpers let a caller check whether a
 * slot is usable before relying on it, and both treat an unset slot as unsupported.
 */
package unnamed;

public final class FieldHolder {
   public DurationField2 millis;
   public DurationField2 seconds;
   public DurationField2 minutes;
   public DurationField2 hours;
   public DurationField2 halfdays;
   public DurationField2 days;
   public DurationField2 weeks;
   public DurationField2 weekyears;
   public DurationField2 months;
   public DurationField2 years;
   public DurationField2 centuries;
   public DurationField2 eras;
   public DateTimeField millisOfSecond;
   public DateTimeField millisOfDay;
   public DateTimeField secondOfMinute;
   public DateTimeField secondOfDay;
   public DateTimeField minuteOfHour;
   public DateTimeField minuteOfDay;
   public DateTimeField hourOfDay;
   public DateTimeField clockhourOfDay;
   public DateTimeField hourOfHalfday;
   public DateTimeField clockhourOfHalfday;
   public DateTimeField halfdayOfDay;
   public DateTimeField dayOfWeek;
   public DateTimeField dayOfMonth;
   public DateTimeField dayOfYear;
   public DateTimeField weekOfWeekyear;
   public DateTimeField weekyear;
   public DateTimeField weekyearOfCentury;
   public DateTimeField monthOfYear;
   public DateTimeField year;
   public DateTimeField yearOfEra;
   public DateTimeField yearOfCentury;
   public DateTimeField centuryOfEra;
   public DateTimeField era;

   /**
    * True only for a non-null field whose isPrecise() is true, so an unassigned slot yields false
    * instead of throwing.
    */
   public static boolean isDurationSupported(DurationField2 field) {
      return field != null && field.isPrecise();
   }

   /**
    * Null-safe in the same way as isDurationSupported; for a non-null field the answer is whatever
    * its h() returns.
    */
   public static boolean isFieldSupported(DateTimeField field) {
      return field != null && field.h();
   }
}
