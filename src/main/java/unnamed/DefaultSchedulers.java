/*
 * Shared singleton of the prefetch scheduler base.
 */
package unnamed;

public final class DefaultSchedulers extends PrefetchSchedulerBase {
    public static final DefaultSchedulers INSTANCE = new DefaultSchedulers();
}
