/*
 * Abstract base for analytics event types that adds nothing to ValueObject.
 */
package unnamed;

public abstract class BaseAnalyticsEvent extends ValueObject {
}
