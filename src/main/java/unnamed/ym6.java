package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds one disposable at a time; disposing it disposes the one it holds and every later one.
 */
public final class ym6 extends AtomicReference<am6> implements am6 {
    @Override
    public void f() {
        am6 current = getAndSet(vm6.INSTANCE);
        if (current != null && current != vm6.INSTANCE) {
            current.f();
        }
    }

    @Override
    public boolean g() {
        return get() == vm6.INSTANCE;
    }
}
