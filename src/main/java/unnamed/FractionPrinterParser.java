/*
 * Reads and writes the fractional part of one time unit as decimal digits, using the field that
 * `chronology` resolves on each call. Parsing in `matchAt` turns up to `maxDigits` digits into
 * milliseconds of that unit and stores them, with a `RemainderField`, in the bucket's
 * `ZonedInstant`. Printing from an instant or a partial goes through `appendFraction`, which
 * scales the field's remainder to digits, pads leading zeros and trims trailing zeros down to
 * `minDigits`.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.IOException;
import java.util.Locale;

public class FractionPrinterParser implements TextMatcher, DateTimePrinter {
   public final Chronology chronology;
   /**
    * Smallest digit count printed; trailing zeros are kept until the output is this long.
    */
   public int minDigits;
   /**
    * Largest digit count parsed or printed; the constructor caps it at 18.
    */
   public int maxDigits;

   @Override
   public int matchAt(ParseBucket bucket, CharSequence text, int position) {
      DateTimeField field = this.chronology.getField(bucket.chronology);
      // Bounded by the remaining text, so the loop never reads past its end.
      int length = Math.min(this.maxDigits, text.length() - position);
      // Starts at ten times the unit, so the first division gives the whole unit. Together with
      // the division by ten below, the first digit is worth a tenth of the unit: with a 1000 ms
      // unit, "25" gives 2*1000 + 5*100 = 2500, then 250 ms.
      long unit = field.getDurationField().getUnitMillis() * 10L;
      long value = 0L;
      int count;
      for(count = 0; count < length; ++count) {
         char digit = text.charAt(position + count);
         if (digit < '0' || digit > '9') {
            break;
         }

         // Once integer division brings the unit to zero, further digits are still consumed but
         // add nothing.
         unit /= 10L;
         value += (long)(digit - 48) * unit;
      }

      long fraction = value / 10L;
      // The bitwise complement of the position signals failure when no digit was read or the
      // result exceeds int range.
      if (count == 0) {
         return ~position;
      } else if (fraction > 2147483647L) {
         return ~position;
      } else {
         RemainderField remainderField = new RemainderField(Chronology.UTC_CHRONOLOGY, MillisDurationField.INSTANCE, field.getDurationField());
         ZonedInstant saved = bucket.getZonedInstant();
         // The parsed milliseconds are carried in `offset`, with `RemainderField` as the field
         // they apply to.
         saved.offset = (int)fraction;
         saved.nameKey = null;
         saved.locale = null;
         saved.field = remainderField;
         return position + count;
      }
   }

   private void appendFraction(Appendable appendable, long instant, SettingsSource settings) throws IOException {
      DateTimeField field = this.chronology.getField(settings);
      int minDigits = this.minDigits;
      long fraction;
      try {
         // A remainder that throws makes the method print `minDigits` zeros instead.
         fraction = field.remainder(instant);
      } catch (RuntimeException e) {
         PatternBuilder.appendZeros(appendable, minDigits);
         return;
      }

      // A zero remainder prints exactly `minDigits` zeros, for example 3 gives "000" and 0 prints
      // nothing.
      if (fraction == 0L) {
         --minDigits;

         while(true) {
            if (minDigits < 0) {
               return;
            }

            appendable.append('0');
            --minDigits;
         }
      } else {
         long unitMillis = field.getDurationField().getUnitMillis();
         int maxDigits = this.maxDigits;

         // Lowers the digit count until the unit scaled by 10^digits no longer overflows
         while(true) {
            long scalar;
            switch(maxDigits) {
            case 1:
               scalar = 10L;
               break;
            case 2:
               scalar = 100L;
               break;
            case 3:
               scalar = 1000L;
               break;
            case 4:
               scalar = 10000L;
               break;
            case 5:
               scalar = 100000L;
               break;
            case 6:
               scalar = 1000000L;
               break;
            case 7:
               scalar = 10000000L;
               break;
            case 8:
               scalar = 100000000L;
               break;
            case 9:
               scalar = 1000000000L;
               break;
            case 10:
               scalar = 10000000000L;
               break;
            case 11:
               scalar = 100000000000L;
               break;
            case 12:
               scalar = 1000000000000L;
               break;
            case 13:
               scalar = 10000000000000L;
               break;
            case 14:
               scalar = 100000000000000L;
               break;
            case 15:
               scalar = 1000000000000000L;
               break;
            case 16:
               scalar = 10000000000000000L;
               break;
            case 17:
               scalar = 100000000000000000L;
               break;
            case 18:
               scalar = 1000000000000000000L;
               break;
            // Digit counts outside 1..18 use scalar 1, which always passes the overflow test.
            default:
               scalar = 1L;
            }

            // Multiplying and dividing back detects overflow. A 1000 ms unit fails at 18, 17 and
            // 16 digits and succeeds at 15.
            if (unitMillis * scalar / scalar == unitMillis) {
               // Example: remainder 250 of a 1000 ms unit at 3 digits gives 250*1000/1000 = 250.
               long scaled = fraction * scalar / unitMillis;
               int digits = maxDigits;
               int index = 0;
               String str;
               // True only for non-negative values that fit in an int.
               if ((2147483647L & scaled) == scaled) {
                  str = Integer.toString((int)scaled);
               } else {
                  str = Long.toString(scaled);
               }

               int strLength = str.length();
               // Pads leading zeros: remainder 5 ms at 3 digits gives "5", preceded by "00", and
               // each pad counts toward `minDigits`.
               for(; strLength < digits; --digits) {
                  appendable.append('0');
                  --minDigits;
               }

               if (minDigits < digits) {
                  // Drops trailing zeros while the output stays above `minDigits`: "250" with
                  // `minDigits` 1 prints "25".
                  while(minDigits < digits) {
                     if (strLength <= 1 || str.charAt(strLength - 1) != '0') {
                        break;
                     }

                     --digits;
                     --strLength;
                  }

                  if (strLength < str.length()) {
                     while(index < strLength) {
                        appendable.append(str.charAt(index));
                        ++index;
                     }

                     return;
                  }
               }

               appendable.append(str);
               return;
            }

            --maxDigits;
         }
      }
   }

   @Override
   public void printPartialTo(Appendable appendable, PartialInstant partial, Locale locale) throws IOException {
      DateTimeValue value = (DateTimeValue)partial;
      // Millis are taken from the partial's own chronology, starting from base 0.
      long instant = value.chronology.getMillis(partial, 0L);
      this.appendFraction(appendable, instant, value.chronology);
   }

   public FractionPrinterParser(Chronology chronology, int minDigits, int maxDigits) {
      this.chronology = chronology;
      // 18 is the largest power of ten in the switch; 10^19 exceeds the long range.
      if (maxDigits > 18) {
         maxDigits = 18;
      }

      this.minDigits = minDigits;
      this.maxDigits = maxDigits;
   }

   @Override
   public int getMaxLength() {
      return this.maxDigits;
   }

   @Override
   public void printTo(Appendable appendable, long instant, SettingsSource settings, int offset, DelegateFactory zone, Locale locale) throws IOException {
      // Offset, zone and locale do not affect the digits.
      this.appendFraction(appendable, instant, settings);
   }

   @Override
   public int estimatePrintedLength() {
      return this.maxDigits;
   }
}
