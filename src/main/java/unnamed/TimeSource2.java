/*
 * Contract for a time source that reports readiness, current time and new sessions.
 */
package unnamed;

public interface TimeSource2 {

    public abstract boolean isReady();

    public abstract Pair3 newSession(long j);

    public abstract long currentTime();
}
