package unnamed;

/**
 * Limits the retries of calls.
 */
public interface RetryThrottle {
}
