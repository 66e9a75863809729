/*
 * Combines four stream values into a carousel state. When the flag is on, the last timestamp is
 * older than the threshold and the state is not animated, a date lookup may replace the state with
 * a new not-animated one pointing to a holiday drawable. The date comes from the dependencies'
 * lazy initializer and the current time from their scheduler. In every other case the incoming
 * state is returned unchanged.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.TimeUnit;

public final class HolidayLensMapper<T1, T2, T3, T4, R> implements Function4<T1, T2, T3, T4, R> {
   /**
    * Supplies both the date source and the clock used by apply.
    */
   public final CarouselVisibilityTransformer dependencies;

   // Swaps a not-animated state for a holiday icon when the current date is a known holiday.
   @Override
   public final R apply(T1 currentState, T2 isEnabled, T3 lastTimestamp, T4 extra) {
      long timestamp = ((Number) lastTimestamp).longValue();
      // A null flag throws NullPointerException when it is unboxed in the condition below.
      Boolean enabled = (Boolean) isEnabled;
      StateBase state = (StateBase) currentState;
      // The date is fetched on every call, even when the condition below rejects the state.
      DateTimeValue date = (DateTimeValue) this.dependencies.lazyInitializer.invoke();
      // The timestamp must be strictly older than now minus the threshold: a timestamp exactly at
      // that point keeps the original state. All three checks must pass before any date lookup
      // happens.
      if (enabled && timestamp < this.dependencies.schedulers.now(TimeUnit.MILLISECONDS) - LensTiming.THRESHOLD && state instanceof NotAnimatedState) {
         // Reads one field of the date through its chronology and treats it as the month for the
         // branches below.
         int month = date.chronology.getChronology().getFieldValue(date.millis);
         // Value 1 skips the switch, and only its day 1 gets an icon; values 8 through 12 are
         // checked by day, and any other value falls through to the unchanged state.
         if (month != 1) {
            switch (month) {
            case 8:
               // Days 15 and 17 both yield the fireworks icon; any other day breaks out and
               // returns the original state.
               switch (date.getDayOfMonth()) {
               case 15:
               case 17:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_fireworks, 2);
               default:
                  break;
               }
               break;
            case 9:
               switch (date.getDayOfMonth()) {
               case 1:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_knowledge_day, 2);
               case 6:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_fathers_day, 2);
               // Three separate days share one icon by falling through to the same return.
               case 16:
               case 18:
               case 23:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_fireworks, 2);
               case 30:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_boys_day, 2);
               default:
                  break;
               }
               break;
            case 10:
               // Days 25 and 31 share the jack-o-lantern icon, so a date with value 10 and day 31
               // returns the same drawable as day 25; days 26 to 30 each get their own icon.
               switch (date.getDayOfMonth()) {
               case 2:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_national_batik_day, 2);
               case 12:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_fireworks, 2);
               case 20:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_vote, 2);
               case 25:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_jack_o_lantern, 2);
               case 26:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_ghost, 2);
               case 27:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_devil, 2);
               case 28:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_frankenstein, 2);
               case 29:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_dracula, 2);
               case 30:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_skull, 2);
               case 31:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_jack_o_lantern, 2);
               default:
                  break;
               }
               break;
            case 11: {
               // This branch uses an if chain instead of a switch; each matching day returns, and
               // other days reach the break.
               int day = date.getDayOfMonth();
               if (day == 1) {
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_day_of_the_dead, 2);
               }
               if (day == 3) {
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_vote, 2);
               }
               if (day == 8) {
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_fathers_day, 2);
               }
               if (day == 14) {
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_diwali, 2);
               }
               if (day == 18) {
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_fireworks, 2);
               }
               if (day == 22) {
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_fireworks, 2);
               }
               // Days 25 and 26 both match this range; for example, day 26 returns the
               // thanksgiving drawable.
               if (25 <= day && 26 >= day) {
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_thanksgiving, 2);
               }
               if (day == 29) {
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_mothers_day, 2);
               }
               break;
            }
            case 12:
               // Days 19 through 25 form a run with a different icon each day, while days 2 and 16
               // share the fireworks icon.
               switch (date.getDayOfMonth()) {
               case 2:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_fireworks, 2);
               case 6:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_nikolaus_day, 2);
               case 11:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_hanukkah, 2);
               case 16:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_fireworks, 2);
               case 19:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_xmas_deer, 2);
               case 20:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_xmas_toy, 2);
               case 21:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_xmas_elf, 2);
               case 22:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_xmas_star, 2);
               case 23:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_xmas_gift, 2);
               case 24:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_xmas_santa, 2);
               case 25:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_xmas_angel, 2);
               case 26:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_kwanzaa, 2);
               case 31:
                  return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_hny_1, 2);
               default:
                  break;
               }
               break;
            // Values with no entry, such as 3, keep the original state.
            default:
               break;
            }
         } else if (date.getDayOfMonth() == 1) {
            return (R) new NotAnimatedState(com.belrorix.lenses.core.camera.R.drawable.svg_new_year_2021, 2);
         }
      }

      // Reached when a condition failed or no day matched; the same state object goes back out.
      return (R) state;
   }

   public HolidayLensMapper(CarouselVisibilityTransformer dependencies) {
      this.dependencies = dependencies;
   }
}
