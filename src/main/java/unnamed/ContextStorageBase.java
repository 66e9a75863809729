package unnamed;

/** Keeps the current context. */
public abstract class ContextStorageBase {
    public abstract ScopedContext currentContext();
}
