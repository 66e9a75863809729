/*
 * Mutable box around a single long value, read and written directly.
 */
package unnamed;

public class LongHolder2 {
   public long value;
}
