/*
 * Declares an abstract subscription type that adds nothing to AbstractSubscription.
 */
package unnamed;

public abstract class BaseSubscription extends AbstractSubscription {
}
