/*
 * Thread-local that, on a thread's first read, builds a holder from the owner's factory and
 * records it in the owner's map keyed by thread id.
 */
package unnamed;

public final class PerThreadHolder extends ThreadLocal {
    public final ThreadLocalRegistry owner;

    public PerThreadHolder(ThreadLocalRegistry registry) {
        super();
        this.owner = registry;
    }

    @Override
    public final Object initialValue() {
        ReleasableHolder holder = new ReleasableHolder<>(this.owner.factory.invoke());
        this.owner.holders.put(Thread.currentThread().getId(), holder);
        return holder;
    }
}
