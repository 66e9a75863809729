/*
 * Contract for a sink that receives frames and byte data, seeks, resets and flushes; write may
 * throw SourceIOException.
 */
package unnamed;

public interface EventSink2 {

  void onFrame(TrackIdSource eac, IdGenerator positionBytes);

  void reset();

  void write(ParsableByteArray source) throws SourceIOException;

  void seekTo(long targetTimeUs, int dimens);

  void flush();
}
