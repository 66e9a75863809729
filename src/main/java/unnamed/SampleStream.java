/*
 * Contract for skipping, reading samples into a buffer, raising pending errors and reporting
 * readiness.
 */
package unnamed;

public interface SampleStream {
    int skipData(long positionUs);
    int readData(FormatHolder formatHolder, GrowableBuffer buffer, boolean formatRequired);
    void maybeThrowError() throws SampleException;
    boolean isReady();
}
