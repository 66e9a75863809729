/*
 * Combines an ordered list of date-time printers and text parsers into a single printer and
 * parser. The constructor takes printer/parser pairs and flattens any nested CompositePattern into
 * its element arrays. Printing runs every printer in order, and parsing threads the text position
 * through every parser in order. If any printer or parser slot is null, or there are none, that
 * side's array is null and the matching operation throws UnsupportedOperationException. The length
 * figures are sums of the elements' own estimates.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class CompositePattern implements TextMatcher, DateTimePrinter {
   /**
    * Null when any printer slot was null or there were no printers, which disables both print
    * methods.
    */
   public final DateTimePrinter[] printers;
   public final int printLength;
   /**
    * Null under the same conditions as printers, which makes matchAt unsupported.
    */
   public final TextMatcher[] parsers;
   public final int parseLength;

   // Elements come in pairs: a printer followed by a parser; nested composites are flattened.
   public CompositePattern(List<Object> elementPairs) {
      List<Object> printerList = new ArrayList<>();
      List<Object> parserList = new ArrayList<>();
      int size = elementPairs.size();

      // Steps by two because each pair is a printer then a parser; an odd-sized list makes
      // get(pair + 1) throw IndexOutOfBoundsException on the last pair.
      for(int pair = 0; pair < size; pair += 2) {
         Object element = elementPairs.get(pair);
         // A nested composite contributes its own printers array, so nesting stays one level deep;
         // if that array is null, appendElements adds nothing and the nested element is skipped.
         if(element instanceof CompositePattern) {
            appendElements(printerList, ((CompositePattern)element).printers);
         } else {
            printerList.add(element);
         }

         element = elementPairs.get(pair + 1);
         if(element instanceof CompositePattern) {
            appendElements(parserList, ((CompositePattern)element).parsers);
         } else {
            parserList.add(element);
         }
      }

      // A single null printer makes the whole composite unable to print, rather than leaving a gap
      // in the output.
      if(!printerList.contains(null) && !printerList.isEmpty()) {
         int count = printerList.size();
         this.printers = new DateTimePrinter[count];
         int printedLength = 0;

         for(int printAt = 0; printAt < count; ++printAt) {
            DateTimePrinter printer = (DateTimePrinter)printerList.get(printAt);
            // The estimate is the sum of the parts: printers estimating 4, 1 and 2 give
            // printLength 7.
            printedLength += printer.estimatePrintedLength();
            this.printers[printAt] = printer;
         }

         this.printLength = printedLength;
      } else {
         this.printers = null;
         this.printLength = 0;
      }

      if(!parserList.contains(null) && !parserList.isEmpty()) {
         int count = parserList.size();
         this.parsers = new TextMatcher[count];
         int maxLength = 0;

         for(int parseAt = 0; parseAt < count; ++parseAt) {
            TextMatcher parser = (TextMatcher)parserList.get(parseAt);
            // Summing each parser's maximum gives an upper bound for the whole sequence, for
            // example 4 + 1 + 2 = 7.
            maxLength += parser.getMaxLength();
            this.parsers[parseAt] = parser;
         }

         this.parseLength = maxLength;
      } else {
         this.parsers = null;
         this.parseLength = 0;
      }

   }

   /**
    * Tolerates a null array so that nested composites without printers or parsers add nothing.
    */
   private static void appendElements(List<Object> list, Object[] elements) {
      if(elements != null) {
         for(int i = 0; i < elements.length; ++i) {
            list.add(elements[i]);
         }
      }

   }

   @Override
   public int getMaxLength() {
      return this.parseLength;
   }

   @Override
   public int matchAt(ParseContext set, CharSequence text, int position) {
      TextMatcher[] parsers = this.parsers;
      if(parsers == null) {
         throw new UnsupportedOperationException();
      } else {
         int length = parsers.length;

         // A negative position signals failure, so the loop stops at the first failing parser and
         // returns its negative value; for example, positions 0 to 4, then a failure, return that
         // negative result without running later parsers.
         for(int i = 0; i < length && position >= 0; ++i) {
            position = parsers[i].matchAt(set, text, position);
         }

         return position;
      }
   }

   @Override
   public void printTo(Appendable appendable, long instant, SettingsSource chrono, int displayOffset, DelegateFactory dateTimeZone, Locale locale) throws IOException {
      DateTimePrinter[] printers = this.printers;
      if(printers == null) {
         throw new UnsupportedOperationException();
      } else {
         // The null locale is resolved once, so every printer receives the same non-null locale.
         Locale resolved = locale == null?Locale.getDefault():locale;

         for(DateTimePrinter printer : printers) {
            printer.printTo(appendable, instant, chrono, displayOffset, dateTimeZone, resolved);
         }

      }
   }

   @Override
   public void printPartialTo(Appendable appendable, PartialDateTime partial, Locale locale) throws IOException {
      DateTimePrinter[] printers = this.printers;
      if(printers == null) {
         throw new UnsupportedOperationException();
      } else {
         // Same default-locale rule as printTo, applied before the loop so each printer sees a
         // non-null locale.
         if(locale == null) {
            locale = Locale.getDefault();
         }

         for(DateTimePrinter printer : printers) {
            printer.printPartialTo(appendable, partial, locale);
         }

      }
   }

   @Override
   public int estimatePrintedLength() {
      return this.printLength;
   }
}
