/*
 * Abstract byte container whose subclasses supply a DataSource, write themselves to a ByteSink2
 * and report their size.
 */
package unnamed;

public abstract class ByteSource {
   public static ByteSource wrap(byte[] b) {
      int length = b.length;
      BoundsChecks.checkLength(b.length, length);
      return new ByteArraySource(length, b);
   }

   public abstract DataSource source();

   public abstract void writeTo(ByteSink2 sink);

   public abstract long size();

}
