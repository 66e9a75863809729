/*
 * Stateless BaseSubscriptionBase with no members of its own, shared through INSTANCE.
 */
package unnamed;

public final class EmptyDispatcher extends BaseSubscriptionBase {

  public static final EmptyDispatcher INSTANCE = new EmptyDispatcher();
}
