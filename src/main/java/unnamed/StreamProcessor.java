package unnamed;

public abstract class StreamProcessor {
   public final TrackSink format;

   public abstract boolean checkHeader(ParsableBytes bytes) throws UnsupportedStreamException;

   public abstract boolean parseBody(ParsableBytes bytes, long timeUs) throws SourceIOException;

   public final boolean tryProcess(ParsableBytes bytes, long timeUs) throws SourceIOException {
      return this.checkHeader(bytes) && this.parseBody(bytes, timeUs);
   }

   public StreamProcessor(TrackSink format) {
      this.format = format;
   }
}
