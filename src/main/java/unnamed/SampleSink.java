/*
 * Three callbacks: appendSample reads from a DefaultExtractorInput and may throw EOFException,
 * while onData and onSize report numbers.
 */
package unnamed;

import java.io.EOFException;

public interface SampleSink {
    boolean appendSample(DefaultExtractorInput defaultExtractorInput, long j) throws EOFException;

    void onData(int i, long j);

    void onSize(long j);
}
