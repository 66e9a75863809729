package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

/**
 * A group of disposables that are disposed together: {@link #c} adds one, {@link #a(DisposableResource)} takes one
 * out, {@link #b} takes one out and disposes it, {@link #a()} disposes and drops every member,
 * {@link #f} disposes the group and every member. A disposable added to a disposed group is
 * disposed at once.
 */
public class DisposableCollection implements DisposableResource {
    private HashSet<DisposableResource> resources;
    private volatile boolean disposed;

    public DisposableCollection() {
    }

    public DisposableCollection(DisposableResource... disposables) {
        if (disposables == null) {
            throw new NullPointerException("disposables is null");
        }
        this.resources = new HashSet<>(disposables.length + 1);
        for (DisposableResource d : disposables) {
            if (d == null) {
                throw new NullPointerException("A Disposable in the disposables array is null");
            }
            this.resources.add(d);
        }
    }

    /** Adds {@code d}; answers false (and disposes it) when this group is already disposed. */
    public boolean c(DisposableResource d) {
        if (d == null) {
            throw new NullPointerException("disposable is null");
        }
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    HashSet<DisposableResource> set = resources;
                    if (set == null) {
                        set = new HashSet<>();
                        resources = set;
                    }
                    set.add(d);
                    return true;
                }
            }
        }
        d.f();
        return false;
    }

    /** Takes {@code d} out without disposing it; answers whether it was in the group. */
    public boolean a(DisposableResource d) {
        if (d == null) {
            throw new NullPointerException("disposables is null");
        }
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }
            HashSet<DisposableResource> set = resources;
            return set != null && set.remove(d);
        }
    }

    /** Takes {@code d} out and disposes it; answers whether it was in the group. */
    public boolean b(DisposableResource d) {
        if (a(d)) {
            d.f();
            return true;
        }
        return false;
    }

    @Override
    public void f() {
        if (disposed) {
            return;
        }
        HashSet<DisposableResource> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            disposed = true;
            set = resources;
            resources = null;
        }
        disposeAll(set);
    }

    /** Disposes every member and empties the group; unlike {@link #f} the group stays usable. */
    public void a() {
        if (disposed) {
            return;
        }
        HashSet<DisposableResource> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            set = resources;
            resources = null;
        }
        disposeAll(set);
    }

    private static void disposeAll(HashSet<DisposableResource> set) {
        if (set == null) {
            return;
        }
        List<Throwable> errors = null;
        for (DisposableResource d : set) {
            try {
                d.f();
            } catch (Throwable ex) {
                if (errors == null) {
                    errors = new ArrayList<>();
                }
                errors.add(ex);
            }
        }
        if (errors != null) {
            if (errors.size() == 1 && errors.get(0) instanceof RuntimeException) {
                throw (RuntimeException) errors.get(0);
            }
            RuntimeException e = new RuntimeException("Disposing the group failed " + errors.size() + " times");
            for (Throwable t : errors) {
                e.addSuppressed(t);
            }
            throw e;
        }
    }

    @Override
    public boolean g() {
        return disposed;
    }
}
