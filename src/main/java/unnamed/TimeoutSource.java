/*
 * BufferSource wrapper that runs each read and close of the wrapped source inside an AsyncTimeout
 * window, entering before the call and exiting afterwards. An IOException thrown after the timeout
 * has fired is replaced by the timeout's own exception, and other exceptions pass through
 * unchanged.
 */
package unnamed;

import java.io.IOException;

public class TimeoutSource
implements BufferSource {
    public final AsyncTimeout asyncTimeout;
    public final BufferSource source;

    @Override
    public Timeout timeout() {
        return this.asyncTimeout;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        AsyncTimeout timeout = this.asyncTimeout;
        boolean throwOnTimeout = false;
        timeout.enter();
        try {
            long result = this.source.read(sink, byteCount);
            // Set only after a normal return, so finally calls exit(true) on success and
            // exit(false) when the call threw.
            throwOnTimeout = true;
            return result;
        } catch (Exception e) {
            if (!(e instanceof IOException)) {
                throw sneakyThrow(e);
            }
            // exit() tells whether the timeout fired: if it did, the IOException is wrapped by
            // newTimeoutException, and otherwise it is rethrown as it is.
            throw sneakyThrow(timeout.exit() ? timeout.newTimeoutException((IOException) e) : e);
        } finally {
            timeout.exit(throwOnTimeout);
        }
    }

    @Override
    public void close() {
        AsyncTimeout timeout = this.asyncTimeout;
        boolean throwOnTimeout = false;
        timeout.enter();
        try {
            this.source.close();
            throwOnTimeout = true;
        } catch (Exception e) {
            if (!(e instanceof IOException)) {
                throw sneakyThrow(e);
            }
            throw sneakyThrow(timeout.exit() ? timeout.newTimeoutException((IOException) e) : e);
        } finally {
            timeout.exit(throwOnTimeout);
        }
    }

    @Override
    public String toString() {
        return TextUtils2.newBuilder("AsyncTimeout.source(").append(this.source).append(")").toString();
    }

    public TimeoutSource(AsyncTimeout asyncTimeout, BufferSource source) {
        this.asyncTimeout = asyncTimeout;
        this.source = source;
    }

    /** Throws {@code thrown} unchanged, also when it is a checked exception the caller does not declare. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so any Throwable is thrown here; the RuntimeException return
        // type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
