/*
 * Declares extractor operations: sniff an input, init with an output, read with a LongHolder for
 * seek positions, seek, and release.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;

public interface Extractor {

  boolean sniff(DefaultExtractorInput input) throws EOFException, SourceIOException;

  void init(TrackIdSource output);

  int read(DefaultExtractorInput input, LongHolder seekPosition)
      throws IOException;

  void seek(long position, long timeUs);

  void release();
}
