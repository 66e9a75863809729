package unnamed;

/** The factory that wraps tasks in {@link ContextRunnable}s; shared through {@link ContextRunnable#CONTEXT_WRAPPER_FACTORY}. */
public final class ContextWrapperFactory {
}
