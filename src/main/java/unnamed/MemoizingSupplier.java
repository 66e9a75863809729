/*
 * Returns the delegate's first successful result to every caller, using double-checked locking
 * around that first call.
 */
package unnamed;

public class MemoizingSupplier<T> implements Factory2<T> {
    public volatile Factory2<T> delegate;
    public volatile boolean initialized;
    public T value;

    @Override // unnamed.Factory2
    public T get() {
        if (!this.initialized) {
            synchronized (this) {
                if (!this.initialized) {
                    T result = this.delegate.get();
                    this.value = result;
                    // value is written before the volatile initialized flag, so a thread that sees
                    // the flag also sees the value. Dropping delegate releases it, and toString
                    // uses its absence to show the stored value. If delegate.get throws, nothing
                    // is set and the next call tries again.
                    this.initialized = true;
                    this.delegate = null;
                    return result;
                }
            }
        }
        return this.value;
    }

    public MemoizingSupplier(Factory2<T> delegate) {
        if (delegate != null) {
            this.delegate = delegate;
            return;
        }
        // A null delegate is rejected at once; throw null raises NullPointerException.
        throw null;
    }

    @Override
    public String toString() {
        Object obj = this.delegate;
        if (obj == null) {
            // Before the first get this prints the delegate; afterwards it prints the stored
            // value.
            obj = TextUtils2.newBuilder("<supplier that returned ").append(this.value).append(">").toString();
        }
        return TextUtils2.newBuilder("Suppliers.memoize(").append(obj).append(")").toString();
    }
}
