/*
 * Sample stream with no data: it is always ready, raises no error, skips zero samples, and answers
 * each read by setting buffer flags to 4 and returning -4.
 */
package unnamed;

public final class NoDataSampleStream implements SampleStream {
    @Override
    public final boolean isReady() {
        return true;
    }

    @Override
    public final void maybeThrowError() {
    }

    @Override
    public final int readData(FormatHolder formatHolder, GrowableBuffer buffer, boolean formatRequired) {
        buffer.flags = 4;
        return -4;
    }

    @Override
    public final int skipTo(long positionUs) {
        return 0;
    }
}
