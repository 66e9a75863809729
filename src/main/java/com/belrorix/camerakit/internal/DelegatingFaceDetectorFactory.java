/*
 * Face detector factory that forwards detector creation to a delegate factory built lazily from
 * this object, so the delegate is not built until a detector is first requested. Both creation
 * methods check that settings is non-null and then ask the delegate for a leak-permissive
 * detector.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;

import com.belrorix.ms.vision.FaceDetector;
import com.belrorix.ms.vision.FaceDetectorFactory;
import unnamed.*;

public final class DelegatingFaceDetectorFactory implements FaceDetectorFactory {
    public final Context context;
    public final Lazy2 delegate;

    @Override
    public final FaceDetector newDetector(FaceDetectorFactory.Settings settings) {
        Preconditions3.checkNotNullParameter(settings, "settings");
        return ((FaceDetectorFactory) delegate.getValue()).newLeakPermissiveDetector(settings);
    }

    @Override
    public final FaceDetector newLeakPermissiveDetector(FaceDetectorFactory.Settings settings) {
        Preconditions3.checkNotNullParameter(settings, "settings");
        return ((FaceDetectorFactory) delegate.getValue()).newLeakPermissiveDetector(settings);
    }

    public DelegatingFaceDetectorFactory(Context context) {
        Preconditions3.checkNotNullParameter(context, "context");
        this.context = context;
        this.delegate = Lazies.lazy(new FaceDetectorFactoryLoader(this));
    }
}
