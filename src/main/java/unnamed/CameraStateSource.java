/*
 * Pairs a consumer and an observable around one camera-state subject. Values given to the consumer
 * pass through an OnNextAdapter3 into stateSubject. The observable is created from a
 * DalmenixCallable holding this source and shared through replay().refCount(). Callers push state
 * through getConsumer() and read events from getObservable().
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class CameraStateSource implements ConsumerObservablePair {
    public final PublishSubject3<CameraState> stateSubject = new PublishSubject3<>();
    public final Observable2<CameraStateEvent> stateSingle;
    public final Consumer2<CameraState> stateStream;

    public CameraStateSource() {
        // stateSubject is already set by its field initializer at this point, so the adapter and
        // the callable never see it as null.
        OnNextAdapter3 onNextAdapter3 = new OnNextAdapter3(stateSubject);
        this.stateStream = new ForwardingConsumer2(onNextAdapter3);
        stateSingle = Observable2.create(new DalmenixCallable(this)).replay().refCount();
    }

    @Override // unnamed.ConsumerObservablePair
    public final Consumer2<CameraState> getConsumer() {
        return this.stateStream;
    }

    @Override // unnamed.ConsumerObservablePair
    public final Observable2<CameraStateEvent> getObservable() {
        return this.stateSingle;
    }
}
