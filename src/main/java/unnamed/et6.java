package unnamed;

/**
 * The shared connection of a counted source: {@link #c} counts its subscribers, {@link #d} tells
 * whether it is connected, {@link #b} holds the timer that ends it when no subscriber is left;
 * when that timer runs out, {@link #run()} ends it at {@link #a}.
 */
public final class et6 implements Runnable {
    public final gt6<?> a;
    public long c;
    public boolean d;
    public am6 b;

    public et6(gt6<?> parent) {
        this.a = parent;
    }

    @Override
    public void run() {
        this.a.b(this);
    }
}
