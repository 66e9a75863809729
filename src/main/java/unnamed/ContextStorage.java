/*
 * Keeps the current scoped context per thread in a thread-local; a thread that has stored nothing
 * reads the root context instead of null.
 */
package unnamed;

import java.util.logging.Logger;

public final class ContextStorage extends ContextStorageBase {
    public static final Logger logger;
    public static final ThreadLocal<ScopedContext> contextHolder;


    @Override
    public final ScopedContext currentContext() {
        ScopedContext storage = contextHolder.get();
        return storage == null ? ScopedContext.ROOT : storage;
    }

    static {
        logger = Logger.getLogger(ContextStorage.class.getName());
        contextHolder = new ThreadLocal<ScopedContext>();
    }
}
