/*
 * Builds a device motion tracker. It uses a direct-channel tracker when the context supports one;
 * otherwise it uses a timestamp-corrected tracker fed by display rotation. On that fallback path,
 * subscribeRotation maps rotation degrees to the surface constants 0 to 3, emits the default
 * display's current rotation first, forwards every value to the tracker's listener, and returns a
 * Closeable that disposes the subscription. configurationRepository is only null-checked and is
 * not stored.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.view.Display;

import com.dalmenix.sdk.DeviceMotionTracker;
import com.dalmenix.sdk.DisplayRotationProvider;
import com.dalmenix.sdk.Trackers;

import java.io.Closeable;
import unnamed.*;

public final class DeviceMotionTrackerProvider implements Supplier3 {
    public final Context context;
    public final Observable2 displayRotationDegreesObservable;

    public DeviceMotionTrackerProvider(
            ConfigurationRepository configurationRepository,
            Context context,
            Observable2 displayRotationDegreesObservable
    ) {
        Intrinsics2.checkNotNullParameter(configurationRepository, "configurationRepository");
        Intrinsics2.checkNotNullParameter(context, "context");
        Intrinsics2.checkNotNullParameter(displayRotationDegreesObservable, "displayRotationDegreesObservable");
        this.context = context;
        this.displayRotationDegreesObservable = displayRotationDegreesObservable;
    }

    @Override
    public final DeviceMotionTracker get() {
        DeviceMotionTracker tracker;
        // Only the fallback branch wires in displayRotationDegreesObservable; the direct-channel
        // tracker gets no rotation feed from this class.
        if (Trackers.directChannelDeviceMotionSupported(this.context)) {
            tracker = Trackers.directChannelDeviceMotionTracker(this.context);
            Intrinsics2.checkNotNullExpressionValue(tracker, "directChannelDeviceMotionTracker(context)");
        } else {
            // The lambda gives each listener its own subscription through subscribeRotation and
            // returns that subscription's Closeable.
            tracker = Trackers.deviceMotionWithTimestampCorrection(this.context, (listener) -> subscribeRotation(this, listener));
            Intrinsics2.checkNotNullExpressionValue(tracker, "deviceMotionWithTimestampCorrection(context) { listener ->\n            val subscription = displayRotationDegreesObservable\n                .map { rotationDegrees ->\n                    when (rotationDegrees) {\n                        0 -> Surface.ROTATION_0\n                        90 -> Surface.ROTATION_90\n                        180 -> Surface.ROTATION_180\n                        270 -> Surface.ROTATION_270\n                        else -> throw IllegalArgumentException(\"Unexpected display rotation: $rotationDegrees\")\n                    }\n                }\n                .defaultIfEmpty(context.defaultDisplayOrNull?.rotation ?: Surface.ROTATION_0)\n                .subscribe { rotation ->\n                    listener.onDisplayRotationChanged(rotation)\n                }\n            Closeable { subscription.dispose() }\n        }");
        }

        return tracker;
    }

    public static final Closeable subscribeRotation(
            DeviceMotionTrackerProvider this$0,
            DisplayRotationProvider.DisplayRotationListener listener
    ) {
        Intrinsics2.checkNotNullParameter(this$0, "");
        // Each degree value goes through toSurfaceRotation, so an angle such as 45 raises
        // IllegalArgumentException inside the stream.
        Observable2 r2 = this$0
                .displayRotationDegreesObservable
                .map((Function) (room) -> toSurfaceRotation((Integer) room));
        // With no default display, the starting rotation falls back to 0, so the listener always
        // receives an initial value.
        Display defaultDisplay = DisplayUtils.defaultDisplay(this$0.context);
        int i = 0;
        if (defaultDisplay == null) {
            i = 0;
        } else {
            i = defaultDisplay.getRotation();
        }
        // startWith emits the display's current rotation first. That value is already a surface
        // constant from getRotation, so it skips toSurfaceRotation, unlike the degree values that
        // follow.
        final Disposable subscription = r2
                .startWith(Integer.valueOf(i))
                .subscribe((ValueConsumer3) (e) -> notifyRotation(listener, (Integer) e));
        // Closing the returned Closeable disposes the subscription, after which the listener gets
        // no more rotation updates.
        return () -> disposeSubscription(subscription);
    }

    /**
     * Maps degrees to a surface rotation index: 0 gives 0, 90 gives 1, 180 gives 2 and 270 gives
     * 3. Null or any other value, such as 45 or 360, throws IllegalArgumentException.
     */
    public static final Integer toSurfaceRotation(Integer rotationDegrees) {
        int surfaceRotation;
        if (rotationDegrees != null && rotationDegrees == 0) {
            surfaceRotation = 0;
        } else if (rotationDegrees != null && rotationDegrees == 90) {
            surfaceRotation = 1;
        } else if (rotationDegrees != null && rotationDegrees == 180) {
            surfaceRotation = 2;
        } else if (rotationDegrees != null && rotationDegrees == 270) {
            surfaceRotation = 3;
        } else {
            String message = Intrinsics2.stringPlus(rotationDegrees, "Unexpected display rotation: ");
            throw new IllegalArgumentException(message);
        }
        return surfaceRotation;
    }

    public static final void notifyRotation(DisplayRotationProvider.DisplayRotationListener listener, Integer rotation) {
        Intrinsics2.checkNotNullExpressionValue(rotation, "rotation");
        listener.onDisplayRotationChanged(rotation);
    }

    public static final void disposeSubscription(Disposable subscription) {
        subscription.dispose();
    }
}
