/*
 * Lazily borrows one Executor from a pool and caches it until it is released. getExecutor and
 * releaseExecutor are both synchronized on the holder, so a borrow and a release never interleave.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class SharedExecutorHolder
{

    public final ObjectPool2<? extends Executor> executorPool;
    public Executor executor;
    public final synchronized Executor getExecutor()
    {
        // The pool is asked only when no executor is cached: on the first call, or after a release
        // that left the field null.
        if (this.executor == null)
        {
            Object pooled = this.executorPool.getObject();
            if (pooled == null)
            {
                String format = "%s.getObject()";
                Object[] args = new Object[1];
                args[0] = this.executorPool;
                throw new NullPointerException(Assertions.formatMessage(format, args));
            }
            this.executor = (Executor) pooled;
        }

        return this.executor;
    }

    public SharedExecutorHolder(ObjectPool2<? extends Executor> executorPool)
    {
        this.executorPool = Assertions.requireNonNullWithMessage(executorPool, "executorPool");
    }

    public final synchronized void releaseExecutor()
    {
        Executor current = this.executor;
        if (current != null)
        {
            // The field takes whatever returnObject gives back, rather than being cleared
            // directly.
            this.executor = this.executorPool.returnObject(current);
        }
    }
}
