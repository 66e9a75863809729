/*
 * Rule that pairs a RuleDefinition with a zone name and a savings amount, read from a binary
 * stream. nextOffset and previousOffset find the rule's next or previous occurrence relative to an
 * instant. Mode 'w' shifts the instant by standardOffset plus saveMillis, mode 's' by
 * standardOffset alone, and any other mode not at all. The search runs on the shifted time, and
 * the same shift is subtracted from the result.
 */
package unnamed;

import java.io.DataInput;
import java.io.IOException;

public final class ZoneRule {
   public final RuleDefinition rule;
   public final String zoneName;
   public final int savings;

   private ZoneRule(RuleDefinition rule, String zoneName, int savings) {
      this.rule = rule;
      this.zoneName = zoneName;
      this.savings = savings;
   }

   public static ZoneRule read(DataInput input) throws IOException {
      // The stream order is the mode char, two unsigned bytes, a signed byte, an unsigned byte, a
      // boolean and a packed value, then the UTF name and the packed savings. Reads must follow
      // this order exactly.
      return new ZoneRule(new RuleDefinition((char)input.readUnsignedByte(), input.readUnsignedByte(), input.readByte(), input.readUnsignedByte(), input.readBoolean(), (int)Preconditions2.readPacked(input)), input.readUTF(), (int)Preconditions2.readPacked(input));
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (other instanceof ZoneRule) {
         ZoneRule zoneRule = (ZoneRule)other;
         // The int savings is compared first, before the string and rule comparisons.
         if (this.savings == zoneRule.savings && this.zoneName.equals(zoneRule.zoneName) && this.rule.equals(zoneRule.rule)) {
            return true;
         }
      }

      return false;
   }

   public final long nextOffset(long instant, int standardOffset, int saveMillis) {
      RuleDefinition rule = this.rule;
      if (rule.mode == 'w') {
         standardOffset += saveMillis;
      } else if (rule.mode != 's') {
         standardOffset = 0;
      }

      // Example: mode 'w' with standardOffset 3600000 and saveMillis 3600000 gives an offset of
      // 7200000, added here and subtracted from the result.
      long offset = (long)standardOffset;
      instant += offset;
      // The candidate is built by adding dayOfMonth through eighteenthFormat and 0 through
      // secondFormat, then setting timeOfDay and resolving the day.
      long next = Chronologies.DEFAULT.eighteenthFormat.add(instant, this.rule.dayOfMonth);
      next = Chronologies.DEFAULT.secondFormat.add(next, 0);
      next = this.rule.resolveDay(Chronologies.DEFAULT, Chronologies.DEFAULT.secondFormat.setValue(next, this.rule.timeOfDay));
      // Type 0 skips weekday adjustment. A candidate not strictly after the shifted instant is
      // rebuilt with nineteenthFormat set to 1 and resolved again.
      if (this.rule.ruleType == 0) {
         if (next <= instant) {
            next = this.rule.resolveDay(Chronologies.DEFAULT, Chronologies.DEFAULT.nineteenthFormat.setValue(next, 1));
         }
      } else {
         // Other types adjust the candidate to a weekday. If it is still not after the instant, it
         // is rebuilt from nineteenthFormat 1 plus dayOfMonth and adjusted again.
         next = this.rule.adjustWeekday(Chronologies.DEFAULT, next);
         if (next <= instant) {
            instant = this.rule.resolveDay(Chronologies.DEFAULT, Chronologies.DEFAULT.eighteenthFormat.add(Chronologies.DEFAULT.nineteenthFormat.setValue(next, 1), this.rule.dayOfMonth));
            next = this.rule.adjustWeekday(Chronologies.DEFAULT, instant);
         }
      }

      return next - offset;
   }

   public final long previousOffset(long instant, int standardOffset, int saveMillis) {
      RuleDefinition rule = this.rule;
      if (rule.mode == 'w') {
         standardOffset += saveMillis;
      } else if (rule.mode != 's') {
         standardOffset = 0;
      }

      long offset = (long)standardOffset;
      instant += offset;
      // Mirrors nextOffset, using resolveDayBack, a "not before" check and -1 where nextOffset
      // uses 1.
      long previous = Chronologies.DEFAULT.eighteenthFormat.add(instant, this.rule.dayOfMonth);
      previous = Chronologies.DEFAULT.secondFormat.add(previous, 0);
      previous = this.rule.resolveDayBack(Chronologies.DEFAULT, Chronologies.DEFAULT.secondFormat.setValue(previous, this.rule.timeOfDay));
      if (this.rule.ruleType == 0) {
         if (previous >= instant) {
            previous = this.rule.resolveDayBack(Chronologies.DEFAULT, Chronologies.DEFAULT.nineteenthFormat.setValue(previous, -1));
         }
      } else {
         previous = this.rule.adjustWeekday(Chronologies.DEFAULT, previous);
         if (previous >= instant) {
            instant = this.rule.resolveDayBack(Chronologies.DEFAULT, Chronologies.DEFAULT.eighteenthFormat.add(Chronologies.DEFAULT.nineteenthFormat.setValue(previous, -1), this.rule.dayOfMonth));
            previous = this.rule.adjustWeekday(Chronologies.DEFAULT, instant);
         }
      }

      return previous - offset;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.rule);
      builder.append(" named ");
      builder.append(this.zoneName);
      // Savings follows the name with no separator, so a rule named X with 3600000 ends in
      // X3600000.
      builder.append("");
      builder.append(this.savings);
      return builder.toString();
   }
}
