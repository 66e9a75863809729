package unnamed;

/** Base of the subscription states. */
public abstract class BaseSubscriptionBase {
}
