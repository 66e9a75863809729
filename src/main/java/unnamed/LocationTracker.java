/*
 * Sets up location tracking for a component graph: a serialized PublishSubject3 carries location
 * events, and an AtomicReference holds the latest Location, starting empty.
 */
package unnamed;

import android.content.Context;
import android.location.Location;

import java.util.concurrent.atomic.AtomicReference;

public final class LocationTracker implements ConsumerObservablePair {
    public final SerializableSubject<BaseFactory> locationSubject;
    public final AtomicReference<Location> location;
    public final ComponentGraph component;

    public LocationTracker(Context context, ComponentGraph component) {
        super();
        this.component = component;
        Object local3 = new PublishSubject3();
        PublishSubject3 rxPublishSubject = (PublishSubject3) local3;
        local3 = rxPublishSubject.toSerialized();
        SerializableSubject rxSerializedSubject = (SerializableSubject) local3;
        this.locationSubject = rxSerializedSubject;
        local3 = new AtomicReference();
        AtomicReference atomicReference = (AtomicReference) local3;
        this.location = atomicReference;
        // Both fields are assigned before this is handed to ComputeOwnerState and
        // DeviceLocationSetup, so those objects see them set.
        Preconditions.register(new ComputeOwnerState(this));
        ComponentGraph component1 = this.component;
        Disposable d = component1.acquireManagerAsync(new DeviceLocationSetup(this, context));
        // The Disposable from the async acquisition joins the component's disposables, tying its
        // lifetime to the graph.
        component1.disposables.add(d);
    }
}
