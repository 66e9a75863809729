/*
 * Wraps another sink and counts the bytes written through it in b; flush, timeout and close go
 * straight to the delegate.
 */
package unnamed;

public final class CountingSink implements OkioSink {
    public final OkioSink a;
    public long b;


    public CountingSink(OkioSink delegate) {
        // A null delegate fails here rather than on the first write.
        if (delegate == null) {
            throw new IllegalArgumentException("delegate == null");
        } else {
            this.a = delegate;
        }
    }

    @Override
    public final void b(OkioBuffer source, long byteCount) {
        this.a.b(source, byteCount);
        // The count grows only after the delegate's write returns, so a write that throws is not
        // counted.
        this.b += byteCount;
    }

    @Override
    public final void flush() {
        this.a.flush();
    }

    @Override
    public final OkioTimeout d() {
        return this.a.d();
    }

    @Override
    public final void close() {
        this.a.close();
    }

    @Override
    public final String toString() {
        String simpleName = CountingSink.class.getSimpleName();
        return simpleName + "(" + this.a.toString() + ")";
    }
}
