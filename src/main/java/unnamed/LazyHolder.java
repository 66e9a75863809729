/*
 * Factory4 that builds a value from a DaggerComponentImpl, chosen by a numeric case; the only
 * constructor fixes state at 0.
 */
package unnamed;

public final class LazyHolder<T> implements Factory4<T> {
    public final DaggerComponentImpl factory;
    public final int state;

    public LazyHolder(DaggerComponentImpl daggerComponentImpl) {
        this.factory = daggerComponentImpl;
        this.state = 0;
    }

    @Override // unnamed.Factory4
    public final T get() {
        int i = this.state;
        // Each get call runs createFromSource again, with no caching. Any state other than 0 would
        // throw AssertionError carrying that value.
        switch (i) {
            case 0:
                return (T) DaggerComponentImpl.createFromSource(this.factory);
            default:
                throw new AssertionError(i);
        }
    }
}
