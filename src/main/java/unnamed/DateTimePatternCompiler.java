/*
 * Compiles a date-time pattern string into a DateTimeFormatter through a PatternBuilder and caches
 * the result in a shared concurrent map. compile walks the pattern with parseToken, which splits
 * it into runs of one repeated letter and literal runs marked with a leading apostrophe. Each
 * token's first character picks a builder call, and its length picks between text, short-text and
 * numeric forms. For year letters, isNumericField looks ahead at the following token to choose the
 * extra argument passed to the builder.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

public abstract class DateTimePatternCompiler {
   /**
    * Shared across threads and keyed by the exact pattern string; compile stops adding to it once
    * it holds 500 entries.
    */
   public static final ConcurrentHashMap<String, DateTimeFormatter> patternCache = new ConcurrentHashMap<>();
   public static final AtomicReferenceArray<DateTimeFormatter> styleCache = new AtomicReferenceArray<>(25);

   /**
    * Returns the cached formatter when present; otherwise appends builder elements token by token,
    * builds, and tries to cache. An empty pattern, or any letter without a case below, throws
    * IllegalArgumentException.
    */
   public static DateTimeFormatter compile(String pattern) {
      if (pattern.length() == 0) {
         throw new IllegalArgumentException("Invalid pattern specification");
      } else {
         DateTimeFormatter fmt = patternCache.get(pattern);
         if (fmt == null) {
            PatternBuilder builder = new PatternBuilder();
            int length = pattern.length();
            // A one-element array lets parseToken report where its token ended: afterwards pos[0]
            // is the index of the token's last character, not the next one.
            int[] pos = new int[1];
            int start = 0;

            while (start < length) {
               pos[0] = start;
               String token = parseToken(pattern, pos);
               int end = pos[0];
               int tokenLen = token.length();
               if (tokenLen == 0) {
                  break;
               }

               char c = token.charAt(0);
               switch (c) {
                  // parseToken prefixes every literal with an apostrophe, and the prefix is
                  // stripped here; a single remaining character is appended as a char, longer text
                  // as a String.
                  case '\'':
                     String sub = token.substring(1);
                     if (sub.length() == 1) {
                        builder.appendLiteral(sub.charAt(0));
                     } else {
                        builder.appendLiteral(new String(sub));
                     }
                     break;
                  case ',':
                  case '-':
                  case '.':
                  case '/':
                  case ':':
                  default:
                     throw new IllegalArgumentException(TextUtils2.concat("Illegal pattern component: ", token));
                  case 'E':
                     // Four or more letters go to appendText and fewer to appendFixedTextField, so
                     // "EEEE" takes the first branch and "EEE" the second.
                     if (tokenLen >= 4) {
                        builder.appendText(Chronology.DAY_OF_WEEK);
                     } else {
                        builder.appendFixedTextField(Chronology.DAY_OF_WEEK);
                     }
                     break;
                  case 'G':
                     builder.appendText(Chronology.ERA);
                     break;
                  case 'H':
                     builder.appendField(Chronology.HOUR_OF_DAY, tokenLen, 2);
                     break;
                  case 'K':
                     builder.appendField(Chronology.HOUR_OF_HALFDAY, tokenLen, 2);
                     break;
                  case 'M':
                     // One or two letters give a numeric field, three give appendFixedTextField
                     // and four or more give appendText; this matches isNumericField counting only
                     // M and MM as numeric.
                     if (tokenLen >= 3) {
                        if (tokenLen >= 4) {
                           builder.appendText(Chronology.MONTH_OF_YEAR);
                        } else {
                           builder.appendFixedTextField(Chronology.MONTH_OF_YEAR);
                        }
                     } else {
                        builder.appendField(Chronology.MONTH_OF_YEAR, tokenLen, 2);
                     }
                     break;
                  case 'S':
                     builder.appendFraction(tokenLen, tokenLen);
                     break;
                  case 'Y':
                  case 'x':
                  case 'y':
                     // Two letters give a two-digit year. The pivot is the current full year minus
                     // 30, so year 2024 gives a pivot of 1994.
                     if (tokenLen == 2) {
                        // The lookahead token starts at end + 1, the first index past this token.
                        // hasMore stays true when nothing follows or the next token is not
                        // numeric. For example, "yy/MM" sees "'/" and stays true, while "yyMM"
                        // sees "MM" and becomes false.
                        boolean hasMore = true;
                        if (end + 1 < length) {
                           ++pos[0];
                           hasMore = !isNumericField(parseToken(pattern, pos));
                           --pos[0];
                        }

                        if (c == 'x') {
                           ChronologyInstant dt = new DefaultChronologyInstant();
                           int pivot = dt.chronology.weekyear().get(dt.millis) - 30;
                           TwoDigitYearPrinterParser parser = new TwoDigitYearPrinterParser(Chronology.WEEKYEAR_OF_CENTURY, pivot, hasMore);
                           // elements takes entries in pairs, and each direct addition here adds
                           // two; lastPrinter is cleared before the entries are added.
                           builder.lastPrinter = null;
                           builder.elements.add(parser);
                           builder.elements.add(parser);
                        } else {
                           ChronologyInstant dt = new DefaultChronologyInstant();
                           int pivot = dt.chronology.year().get(dt.millis) - 30;
                           TwoDigitYearPrinterParser parser = new TwoDigitYearPrinterParser(Chronology.YEAR_OF_CENTURY, pivot, hasMore);
                           builder.lastPrinter = null;
                           builder.elements.add(parser);
                           builder.elements.add(parser);
                        }
                     } else {
                        // The value 9 is kept unless the next token is numeric, in which case it
                        // becomes the token length. For example, "yyyyMMdd" sees "MM" and passes
                        // 4, while "yyyy-MM" sees "'-" and passes 9.
                        int specialPadding = 9;
                        if (end + 1 < length) {
                           ++pos[0];
                           if (isNumericField(parseToken(pattern, pos))) {
                              specialPadding = tokenLen;
                           }

                           --pos[0];
                        }

                        switch (c) {
                           case 'Y':
                              builder.appendField(Chronology.YEAR_OF_ERA, tokenLen, specialPadding);
                              break;
                           case 'y':
                              builder.appendYear(tokenLen, specialPadding);
                              break;
                           case 'x':
                              builder.appendWeekYear(tokenLen, specialPadding);
                        }
                     }
                     break;
                  case 'a':
                     builder.appendText(Chronology.AMPM_OF_DAY);
                     break;
                  case 'C':
                     builder.appendFixedDigits(Chronology.CENTURY_OF_ERA, tokenLen, tokenLen);
                     break;
                  case 'D':
                     builder.appendField(Chronology.DAY_OF_YEAR, tokenLen, 3);
                     break;
                  case 'w':
                     builder.appendField(Chronology.WEEK_OF_WEEKYEAR, tokenLen, 2);
                     break;
                  case 'Z':
                     // One letter passes ("Z", false) and two letters pass ("Z", true); three or
                     // more pass ZuluOffsetPrinter.INSTANCE as both arguments.
                     if (tokenLen == 1) {
                        builder.appendOffset("Z", false);
                     } else if (tokenLen == 2) {
                        builder.appendOffset("Z", true);
                     } else {
                        builder.appendOffset(ZuluOffsetPrinter.INSTANCE, ZuluOffsetPrinter.INSTANCE);
                     }
                     break;
                  case 'z':
                     // Four or more letters add TimeZoneNameParser(0) with null as the second
                     // entry of its pair; shorter forms put TimeZoneNameParser(1) in both entries.
                     if (tokenLen >= 4) {
                        TimeZoneNameParser parser = new TimeZoneNameParser(0);
                        builder.lastPrinter = null;
                        builder.elements.add(parser);
                        builder.elements.add(null);
                     } else {
                        TimeZoneNameParser parser = new TimeZoneNameParser(1);
                        builder.lastPrinter = null;
                        builder.elements.add(parser);
                        builder.elements.add(parser);
                     }
                     break;
                  case 'm':
                     builder.appendField(Chronology.MINUTE_OF_HOUR, tokenLen, 2);
                     break;
                  case 's':
                     builder.appendField(Chronology.SECOND_OF_MINUTE, tokenLen, 2);
                     break;
                  case 'd':
                     builder.appendField(Chronology.DAY_OF_MONTH, tokenLen, 2);
                     break;
                  case 'e':
                     builder.appendField(Chronology.DAY_OF_WEEK, tokenLen, 1);
                     break;
                  case 'h':
                     builder.appendField(Chronology.CLOCKHOUR_OF_HALFDAY, tokenLen, 2);
                     break;
                  case 'k':
                     builder.appendField(Chronology.CLOCKHOUR_OF_DAY, tokenLen, 2);
               }

               // Because end is the token's last index, end + 1 is where the next token begins; a
               // literal that runs to the end of the pattern leaves end equal to length, which
               // ends the loop.
               start = end + 1;
            }

            fmt = builder.build();
            // Once 500 patterns are stored, new formatters are still returned but are not cached.
            // putIfAbsent hands back the entry another thread stored first, so callers of one
            // pattern share that instance.
            if (patternCache.size() < 500) {
               DateTimeFormatter oldFmt = patternCache.putIfAbsent(pattern, fmt);
               if (oldFmt != null) {
                  fmt = oldFmt;
               }
            }
         }

         return fmt;
      }
   }

   /**
    * Reads one token starting at indexRef[0] and moves indexRef[0] to the token's last index. A
    * letter gives a run of that letter; anything else gives an apostrophe-prefixed literal that
    * continues until an unquoted letter.
    */
   private static String parseToken(String pattern, int[] indexRef) {
      StringBuilder buf = new StringBuilder();
      boolean inLiteral = false;
      char first = 0;
      int index = indexRef[0];
      int length = pattern.length();
      first = pattern.charAt(index);
      if (first >= 'A' && first <= 'Z' || first >= 'a' && first <= 'z') {
         // Only the same letter extends the run, so "yyyyMM" read from index 0 gives "yyyy" and
         // leaves index at 3.
         for(buf.append(first); index + 1 < length && pattern.charAt(index + 1) == first; ++index) {
            buf.append(first);
         }
      } else {
         buf.append('\'');
         inLiteral = false;

         for(; index < length; ++index) {
            char c = pattern.charAt(index);
            if (c == '\'') {
               // A doubled apostrophe emits one apostrophe, inside or outside quotes, while a
               // single one toggles quoting and is dropped. For example, "'at' HH" gives "'at "
               // and stops before H.
               if (index + 1 < length && pattern.charAt(index + 1) == '\'') {
                  ++index;
                  buf.append(c);
               } else {
                  inLiteral = !inLiteral;
               }
            } else {
               if (!inLiteral && (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z')) {
                  // Stepping back leaves index on the last literal character, matching the
                  // letter-run case; letters inside quotes stay literal text.
                  --index;
                  break;
               }

               buf.append(c);
            }
         }
      }

      indexRef[0] = index;
      return buf.toString();
   }

   /**
    * Serves compile's year lookahead. Literal tokens start with an apostrophe and empty tokens
    * have no first character, so both give false; 'M' counts only at one or two letters because
    * longer forms are text.
    */
   private static boolean isNumericField(String token) {
      int tokenLen = token.length();
      if (tokenLen > 0) {
         char c = token.charAt(0);
         switch (c) {
            case 'C':
            case 'D':
            case 'F':
            case 'H':
            case 'K':
            case 'S':
            case 'W':
            case 'Y':
            case 'c':
            case 'd':
            case 'e':
            case 'h':
            case 'k':
            case 'm':
            case 's':
            case 'w':
            case 'x':
            case 'y':
               return true;
            case 'M':
               return tokenLen <= 2;
            default:
               return false;
         }
      } else {
         return false;
      }
   }
}
