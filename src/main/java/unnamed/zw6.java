package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/** The inner observer of a switch-map: the latest value of the current inner source. */
public final class zw6<R> extends AtomicReference<am6> {
    public final Object a;
    public volatile R b;

    public zw6(Object parent) {
        this.a = parent;
    }
}
