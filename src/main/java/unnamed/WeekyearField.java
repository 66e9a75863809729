/*
 * Field backed by a CalendarChronology whose values run from -292275054 to 292278993. b(instant)
 * moves back by whole weeks to week 1 as counted by the chronology, c(instant) gives the distance
 * from that start, and a(instant, year) moves to the same week and weekday in another year; adding
 * years is built on that setter.
 */
package unnamed;

public final class WeekyearField extends OffsetDurationField {
   public final CalendarChronology chronology;

   public WeekyearField(CalendarChronology chronology) {
      super(DateTimeFieldKind.j, 31556952000L);
      this.chronology = chronology;
   }

   @Override
   public final long a(long instant, long value) {
      // The long amount is first narrowed through PreconditionShortcuts.a before the int overload
      // adds it.
      return this.b(instant, PreconditionShortcuts.a(value));
   }

   @Override
   public final DurationField2 b() {
      return null;
   }

   @Override
   public final long b(long instant) {
      // Starts from the dayField's b of the instant, then counts weeks from that start; for week 3
      // it subtracts 2 * 604800000 ms.
      long start = this.chronology.dayField.b(instant);
      int week = this.chronology.b(start, this.chronology.a(start));
      if(week > 1) {
         // step back to the first week of the weekyear (604800000 ms per week)
         start -= (long)(week - 1) * 604800000L;
      }

      return start;
   }

   @Override
   public final long b(long instant, int years) {
      // Adding zero returns the instant untouched, skipping the year lookup and the rebuild.
      if(years == 0) {
         return instant;
      }
      return this.a(instant, this.chronology.b(instant) + years);
   }

   @Override
   public final long c(long instant) {
      return instant - this.b(instant);
   }

   @Override
   public final int c() {
      return -292275054;
   }

   @Override
   public final int d() {
      return 292278993;
   }

   @Override
   public final boolean d(long instant) {
      CalendarChronology chronology = this.chronology;
      // True when the chronology's a value for the instant's year is above 52.
      return chronology.a(chronology.b(instant)) > 52;
   }

   @Override
   public final DurationField2 e() {
      return this.chronology.i;
   }

   @Override
   public final int a(long instant) {
      return this.chronology.b(instant);
   }

   @Override
   public final long a(long instant, int year) {
      // The range check is applied to the absolute value of the year.
      PreconditionShortcuts.a(this, Math.abs(year), -292275054, 292278993);
      int currentYear = this.chronology.b(instant);
      if(currentYear == year) {
         return instant;
      } else {
         // The weekday is saved now and restored at the end, because the week moves below change
         // the instant's day.
         int dayOfWeek = CalendarChronology.getDayOfWeek(instant);
         int currentWeeks = this.chronology.a(currentYear);
         int targetWeeks = this.chronology.a(year);
         int maxWeek;
         // The target week is capped by both currentWeeks and targetWeeks and by the instant's own
         // week; week 53 moved into a year whose targetWeeks is 52 becomes week 52.
         if(targetWeeks < currentWeeks) {
            maxWeek = targetWeeks;
         } else {
            maxWeek = currentWeeks;
         }

         CalendarChronology chronology = this.chronology;
         int week = chronology.b(instant, chronology.a(instant));
         if(week <= maxWeek) {
            maxWeek = week;
         }

         // d(instant, year) may land in a neighbouring year by this chronology's count, so one
         // week is added or subtracted to bring it back.
         long result = this.chronology.d(instant, year);
         int resultYear = this.chronology.b(result);
         if(resultYear < year) {
            result += 604800000L;
         } else if(resultYear > year) {
            result -= 604800000L;
         }

         CalendarChronology resultChronology = this.chronology;
         // Shifts by whole weeks from the result's week to the capped week, then sets the saved
         // weekday.
         result += (long)(maxWeek - resultChronology.b(result, resultChronology.a(result))) * 604800000L;
         return this.chronology.dayOfWeekField.a(result, dayOfWeek);
      }
   }

}
