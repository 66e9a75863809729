package unnamed;

/**
 * Declares no members; the base of the schedulers that post to a handler.
 */
public abstract class AbstractSubscriber3 extends Scheduler {
}
