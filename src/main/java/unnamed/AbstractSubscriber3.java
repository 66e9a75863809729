package unnamed;

/**
 * Declares no members; it only joins UpstreamObservable with Observer2 over UpstreamObservable.
 */
public abstract class AbstractSubscriber3 extends UpstreamObservable implements Observer2<UpstreamObservable> {
}
