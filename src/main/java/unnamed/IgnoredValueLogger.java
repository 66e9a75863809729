/*
 * Consumer that, for each value it accepts, builds a message of the form "Value [v] ignored:
 * reason", using the reason given at construction.
 */
package unnamed;

public final class IgnoredValueLogger<T> implements ValueConsumer2<T> {

   public final String source;
   public final String reason;

   public IgnoredValueLogger(String source, String reason) {
      this.source = source;
      this.reason = reason;
   }

   @Override
   public final void accept(T value) {
      StringBuilder builder = new StringBuilder("Value [");
      builder.append(value).append("] ignored: ").append(this.reason);
   }
}
