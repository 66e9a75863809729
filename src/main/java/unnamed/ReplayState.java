/*
 * Replay status source. eventConsumer wraps the subject in an OnNextReference inside a new
 * ReplayEventConsumer, so events pushed through it reach the subject. statusUpdates casts the
 * value held in observable, which comes from a ReplayStatusInitializer given this object and the
 * boolean observable. getSubject exposes the subject to other classes.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ReplayState implements DataTransformer {
    public final ResultProvider2 client;
    public final x97<ReplayEvent> subject;
    public final ca7 observable;

    public static final x97 getSubject(ReplayState replayState) {
        return replayState.subject;
    }

    public ReplayState(ResultProvider2 resultProvider2, BridgedObservable<Boolean> observable2) {
        this.client = resultProvider2;
        this.subject = new r97<ReplayEvent>().c();
        this.observable = PreconditionShortcuts.b(new ReplayStatusInitializer(this, observable2));
    }

    @Override
    public final RxConsumer<ReplayEvent> eventConsumer() {
        // Each call builds a new consumer around the same subject, so every consumer feeds one
        // shared stream.
        OnNextReference reference = new OnNextReference(this.subject);
        return new ReplayEventConsumer(reference);
    }

    @Override
    public final BridgedObservable<ReplayStatus> statusUpdates() {
        return (BridgedObservable) this.observable.getValue();
    }
}
