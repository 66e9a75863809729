/*
 * Base for processors that check a header and then parse a body, holding the TrackSink given at
 * construction for subclasses.
 */
package unnamed;

public abstract class StreamProcessor {
   public final TrackSink format;

   public abstract boolean checkHeader(ParsableByteArray bytes) throws UnsupportedStreamException;

   public abstract boolean parseBody(ParsableByteArray bytes, long timeUs) throws SourceIOException;

   public final boolean tryProcess(ParsableByteArray bytes, long timeUs) throws SourceIOException {
      // parseBody runs only when checkHeader returns true, and a failed header check returns false
      // without reading the body.
      return this.checkHeader(bytes) && this.parseBody(bytes, timeUs);
   }

   public StreamProcessor(TrackSink format) {
      this.format = format;
   }
}
