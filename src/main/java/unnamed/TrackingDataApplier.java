/*
 * Applied to a core manager wrapper, it sets the face-tracking resources path only while the
 * owner's host has no attached session and the disposable is not disposed. In every case it
 * returns UnitValue.INSTANCE. The owner, disposable and path are fixed at construction.
 */
package unnamed;

import com.dalmenix.sdk.LSCoreManagerWrapper;

public final class TrackingDataApplier extends AbstractLambda implements ResultFunction {

	@Override
	public final Object apply(Object value) {
		LSCoreManagerWrapper wrapper = (LSCoreManagerWrapper) value;
		if (!owner.host.sessionAttached && !disposable.isDisposed()) {
			wrapper.setFaceTrackingResourcesPath(this.trackingDataPath);
			new StringBuilder("Applied tracking data from ").append(this.trackingDataPath);
		}

		return UnitValue.INSTANCE;
	}

	public TrackingDataApplier(SessionAttachObserver owner, Disposable disposable, String trackingDataPath) {
		super(1);
		this.owner = owner;
		this.disposable = disposable;
		this.trackingDataPath = trackingDataPath;
	}

	public final SessionAttachObserver owner;
	public final Disposable disposable;
	public final String trackingDataPath;
}
