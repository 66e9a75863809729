/*
 * Abstract type that adds nothing to BaseSubscriptionBase; subclasses supply all behavior.
 */
package unnamed;

public abstract class BaseSubscriptionState extends BaseSubscriptionBase {
}
