/*
 * Tries each parser at the same position and keeps whichever one gets furthest, restoring the
 * shared parse context between attempts so every try starts from the same state. A null entry ends
 * the list and makes the remaining parsers optional. Failures come back as the bitwise complement
 * of the furthest failure position.
 */
package unnamed;

public class CompositeParser implements TextMatcher {
   public final TextMatcher[] parsers;
   public final int maxLength;

   public CompositeParser(TextMatcher[] parsers) {
      this.parsers = parsers;
      int index = parsers.length;
      int longest = 0;

      // maxLength becomes the largest getMaxLength among the non-null parsers, or 0 if every entry
      // is null or the array is empty.
      while (--index >= 0) {
         TextMatcher parser = parsers[index];
         if (parser != null) {
            int length = parser.getMaxLength();
            if (length > longest) {
               longest = length;
            }
         }
      }

      this.maxLength = longest;
   }

   public int getMaxLength() {
      return this.maxLength;
   }

   public int matchAt(ParseContext context, CharSequence text, int position) {
      TextMatcher[] parsers = this.parsers;
      int count = parsers.length;
      if (context.cache == null) {
         context.cache = new ParseCache(context);
      }

      // This snapshot is what each attempt is rolled back to.
      Object originalState = context.cache;
      Object bestState = null;
      boolean reachedEmpty = false;
      int bestPosition = position;
      int failurePosition = position;
      int index = 0;

      while (index < count) {
         TextMatcher parser = parsers[index];
         if (parser != null) {
            int result = parser.matchAt(context, text, position);
            if (result >= position) {
               if (result > bestPosition) {
                  // A match that reaches the end of the text wins at once, and its context state
                  // is left in place.
                  if (result >= text.length()) {
                     return result;
                  }

                  int next = index + 1;
                  // If nothing follows this parser, or an empty slot follows, no later candidate
                  // exists, so this best result is returned with its state.
                  if (next >= count || parsers[next] == null) {
                     return result;
                  }

                  if (context.cache == null) {
                     context.cache = new ParseCache(context);
                  }

                  bestState = context.cache;
                  bestPosition = result;
               }
            } else if (result < 0) {
               // The complement recovers the position. For example, a result of -6 means the
               // parser failed at 5.
               int failed = ~result;
               if (failed > failurePosition) {
                  failurePosition = failed;
               }
            }

            // Without this rollback, the next parser would start from the state that the previous
            // one left behind.
            context.restore(originalState);
            index++;
            continue;
         }

         // An empty slot means the remaining parsers are optional.
         if (bestPosition <= position) {
            return position;
         }

         reachedEmpty = true;
         break;
      }

      // reachedEmpty is set only after some progress, so here any run in which no parser advanced
      // returns the complemented furthest failure.
      if (bestPosition <= position && (bestPosition != position || !reachedEmpty)) {
         return ~failurePosition;
      }

      // The winning parser's saved state is reapplied, because the context was rolled back after
      // every try.
      if (bestState != null) {
         context.restore(bestState);
      }

      return bestPosition;
   }
}
