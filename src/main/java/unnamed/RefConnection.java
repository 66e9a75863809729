package unnamed;

/**
 * The shared connection of a counted source: {@link #c} counts its subscribers, {@link #d} tells
 * whether it is connected, {@link #b} holds the timer that ends it when no subscriber is left;
 * when that timer runs out, {@link #run()} ends it at {@link #a}.
 */
public final class RefConnection implements Runnable {
    public final ObservableRefCount<?> a;
    public long c;
    public boolean d;
    public DisposableResource b;

    public RefConnection(ObservableRefCount<?> parent) {
        this.a = parent;
    }

    @Override
    public void run() {
        this.a.b(this);
    }
}
