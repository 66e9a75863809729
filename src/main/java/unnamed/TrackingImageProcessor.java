/*
 * Wraps another ImageProcessor and attaches timing and face-tracking state to the connections it
 * reports. Inputs other than SingleFrameInput are remembered in insertion order, so a later output
 * can report the camera facing of the newest one. Preview outputs pass straight through. Recording
 * and snapshot outputs, and single-frame inputs, get a millisecond start timestamp, a face-tracker
 * subscription given a holder that starts as UnknownState.INSTANCE2, and a closeable wrapper that
 * receives all of these.
 */
package unnamed;

import com.belrorix.camerakit.ImageProcessor;

import com.belrorix.camerakit.internal.*;
import java.io.Closeable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class TrackingImageProcessor implements ImageProcessor {
    public final ComponentProvider scheduler;
    public final ImageProcessor delegate;
    public final EventConsumer2<CameraEvent> eventSink;
    public final TimeConverter clock;
    public final TimeConverter timer;
    /**
     * Keyed by the delegate's connection. LinkedHashMap keeps insertion order, which the facing
     * lookup relies on; putting an existing key replaces the input but keeps its position. Access
     * is synchronized on the map itself.
     */
    public final Map<Closeable, ImageProcessor.Input> inputs;

    public TrackingImageProcessor(ComponentProvider scheduler, ImageProcessor delegate, EventConsumer2 eventSink) {
        this.scheduler = scheduler;
        this.delegate = delegate;
        this.eventSink = eventSink;
        this.clock = SystemClock3.INSTANCE;
        this.timer = NanoClock.INSTANCE;
        this.inputs = new LinkedHashMap<>();
    }

    @Override
    public final Closeable connectInput(ImageProcessor.Input input) {
        Closeable inputConnection;
        // Single-frame inputs are never added to inputs, so they do not affect the facing reported
        // for outputs.
        if (input instanceof SingleFrameInput) {
            long timestamp = clock.getDuration(TimeUnit.MILLISECONDS);
            Closeable delegateConnection = delegate.connectInput(input);
            ValueHolder4<UnknownState> stateHolder = new ValueHolder4<>();
            stateHolder.value = UnknownState.INSTANCE2;
            Disposable trackingSubscription = scheduler.getFaceTracker().results().subscribe(new ResultConsumer6(stateHolder));
            inputConnection = new InputTimingWrapper(this, trackingSubscription, delegateConnection, timestamp, input, stateHolder);
        } else {
            Closeable delegateConnection = delegate.connectInput(input);
            // Uses the same monitor that connectOutput holds while reading the map.
            synchronized (inputs) {
                inputs.put(delegateConnection, input);
            }
            inputConnection = new InputConnection(this, delegateConnection, input);
        }
        return inputConnection;
    }

    @Override
    public final Closeable connectOutput(ImageProcessor.Output output) {
        Closeable delegateConnection = delegate.connectOutput(output);
        Output.Purpose purpose = output.getPurpose();
        // Preview outputs are not reported, so the delegate's connection is returned unwrapped,
        // with no timestamp or tracking subscription.
        if (purpose == Output.Purpose.PREVIEW) {
            return delegateConnection;
        } else {
            long eventTimestamp = clock.getDuration(TimeUnit.MILLISECONDS);
            ValueHolder4<UnknownState> stateHolder = new ValueHolder4<>();
            stateHolder.value = UnknownState.INSTANCE2;
            Disposable trackingSubscription = scheduler.getFaceTracker().results().subscribe(new ResultSubscriber(stateHolder));

            CameraFacing3 facing;
            synchronized (inputs) {
                // Facing is taken from the most recently connected input
                Iterable<ImageProcessor.Input> values = inputs.values();
                Object last = null;
                // A LinkedHashMap values view is a Collection but not a List, so the iterator
                // branch runs and walks to the last entry in insertion order. For example, inputs
                // connected back then front yield FRONT, and an empty map leaves last null and
                // gives UNKNOWN.
                if (values instanceof List) {
                    List<?> list = (List<?>) values;
                    if (!list.isEmpty()) {
                        last = list.get(list.size() - 1);
                    }
                } else {
                    Iterator<ImageProcessor.Input> iterator = values.iterator();
                    while (iterator.hasNext()) {
                        last = iterator.next();
                    }
                }
                ImageProcessor.Input lastInput = (ImageProcessor.Input) last;
                if (lastInput != null) {
                    if (lastInput.getFacingFront()) {
                        facing = CameraFacing3.FRONT;
                    } else {
                        facing = CameraFacing3.BACK;
                    }
                    if (facing == null) {
                        facing = CameraFacing3.UNKNOWN;
                    }
                } else {
                    facing = CameraFacing3.UNKNOWN;
                }
            }

            MediaType2 mediaType;
            // Only recording and snapshot are reported; any other non-preview purpose throws
            // instead.
            switch (purpose) {
                case RECORDING:
                    mediaType = MediaType2.VIDEO;
                    break;
                case SNAPSHOT:
                    mediaType = MediaType2.IMAGE;
                    break;
                default:
                    throw new IllegalStateException("Unexpected output purpose to report: " + purpose);
            }

            return new TimedCloseable(this, trackingSubscription, delegateConnection, eventTimestamp, facing, mediaType, stateHolder);
        }
    }
}
