/*
 * Turns snap recording listener callbacks into a serialized subject of events, with each callback
 * pushing its singleton event. During construction it registers itself as the listener
 * asynchronously through the component graph. The disposable it gets back is added to the graph's
 * disposables, so the registration is released along with the graph.
 */
package unnamed;

import com.dalmenix.sdk.listener.SnapRecordingListener;

public final class SnapRecordingController implements SnapRecordingListener, ConsumerObservablePair {

    @Override
    public final void captureSnapImage() {
        snapEvents.onNext(CaptureSnapImage.INSTANCE);
    }

    @Override
    public final void startSnapRecording() {
        snapEvents.onNext(StartSnapRecording.INSTANCE);
    }

    @Override
    public final void stopSnapRecording() {
        snapEvents.onNext(StopSnapRecording.INSTANCE);
    }

    public final SerializableSubject<SnapRecordingEvent> snapEvents;

    public SnapRecordingController(ComponentGraph componentGraph) {

        this.snapEvents = (new PublishSubject3()).toSerialized();

        snapEvents.hide();

        Disposable disposable = componentGraph.acquireManagerAsync(new SnapRecordingListenerSetter(this));

        componentGraph.disposables.add(disposable);

    }
}
