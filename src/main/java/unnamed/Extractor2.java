package unnamed;

import java.io.IOException;

/**
 * Contract for reading from a DefaultExtractorInput, exposing a TimeSource2 seek map and seeking
 * to a given position.
 */
public interface Extractor2 {
    long read(DefaultExtractorInput defaultExtractorInput) throws IOException;

    TimeSource2 getSeekMap();

    void seekTo(long l);
}
