/*
 * Finds faces in images given by URI. It loads the image through imageSource, runs the face
 * detector on detectorScheduler, and returns each face as an image face whose values are divided
 * by the bitmap width or height. The detector is created only on first use. A fair read-write lock
 * lets many detections run at once while close, which takes the write lock, waits for them before
 * closing the detector. After close, and for non-URI images or any failure, the result is an empty
 * face list.
 */
package com.belrorix.camerakit.internal;

import android.graphics.Bitmap;

import com.belrorix.camerakit.MediaProcessor;
import com.belrorix.ms.vision.Face;
import com.belrorix.ms.vision.FaceDetector;
import com.belrorix.ms.vision.FaceDetectorFactory;
import com.belrorix.ms.vision.Frame;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantReadWriteLock;
import unnamed.*;

public final class FaceFinder implements ImageFaceDetector {
    /**
     * Built on the first getValue call; close checks isInitialized so a detector is never created
     * just to be closed.
     */
    public final LazyValue detector;
    public final TaskScheduler detectorScheduler;
    public final FaceDetectorFactory detectorFactory;
    public final ImageSource imageSource;
    public final ReentrantReadWriteLock.ReadLock readLock;
    public final ReentrantReadWriteLock.WriteLock writeLock;
    /**
     * Set once by close and checked at both entry points, so work started after close returns the
     * empty list.
     */
    public final AtomicBoolean closed = new AtomicBoolean(false);

    public FaceFinder(BitmapImageSource imageSource, VisionFaceDetectorFactory detectorFactory, WorkerScheduler detectorScheduler) {
        Preconditions3.checkNotNullParameter(detectorScheduler, "detectorScheduler");
        this.imageSource = imageSource;
        this.detectorFactory = detectorFactory;
        this.detectorScheduler = detectorScheduler;
        // Fair ordering keeps a waiting close from being starved by a steady stream of detections
        // that hold the read lock.
        ReentrantReadWriteLock reentrantReadWriteLock = new ReentrantReadWriteLock(true);
        this.readLock = reentrantReadWriteLock.readLock();
        this.writeLock = reentrantReadWriteLock.writeLock();
        this.detector = Lazies.lazyOf(new FaceDetectorHolder(this));
    }

    public static final SignalSource detectOnScheduler(FaceFinder finder, Bitmap bitmap) {
        Preconditions3.checkNotNullParameter(finder, "");
        // Wraps findFacesInBitmap in a callable-based signal subscribed on detectorScheduler.
        return Signal.fromCallable((Callable<List>) () -> findFacesInBitmap(finder, bitmap)).subscribeOn(finder.detectorScheduler);
    }

    public static final List findFacesInBitmap(FaceFinder finder, Bitmap bitmap) {
        Preconditions3.checkNotNullParameter(finder, "");
        Lock lock = finder.readLock;
        Preconditions3.checkNotNullExpressionValue(lock, "readLock");
        // A shared read lock lets detections overlap while still blocking close for as long as any
        // of them is using the detector.
        lock.lock();
        try {
            // Checked under the lock, so a close that finished earlier is always seen and the
            // closed detector is never used.
            if (finder.closed.get()) {
                Objects.toString(finder.detector);
                TagLogger.log("FaceFinder");
            } else {
                FaceDetector value = (FaceDetector) finder.detector.getValue();
                // A detector that is not operational also yields the empty list.
                if (value.getOperational()) {
                    Frame.Companion companion = Frame.a;
                    Preconditions3.checkNotNullExpressionValue(bitmap, "bitmap");
                    Iterable iterable = value.findFaces(companion.a(bitmap));
                    ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable));
                    // Face bounds are normalized to the bitmap size.
                    for (Face face : (Iterable<Face>) iterable) {
                        list.add(new MediaProcessor.Media.Image.Face(face.c() / bitmap.getWidth(),
                                face.d() / bitmap.getHeight(), face.b() / bitmap.getWidth(),
                                face.a() / bitmap.getHeight()));
                    }
                    return list;
                }
            }
            // Reached after close or when the detector is not operational.
            return EmptyFaceList.EMPTY;
        } finally {
            lock.unlock();
        }
    }

    @Override
    public final Signal detectFaces(MediaProcessor.Media.Image.Original original) {
        Preconditions3.checkNotNullParameter(original, "image");
        // Only URI-backed images are examined; any other kind of Original gives the empty list.
        if (original instanceof MediaProcessor.Media.Image.Original.ByUri) {
            // A closed finder returns at once without loading the image.
            if (this.closed.get()) {
                return Signal.just(EmptyFaceList.EMPTY);
            }
            ResourceUri uri = ResourceUri.parse(((MediaProcessor.Media.Image.Original.ByUri) original).c().toString());
            // Load and detection failures both fall back to the empty list through
            // onErrorReturnItem.
            return this.imageSource.load(uri, FaceFinderOptions.create())
                    .flatMap(given -> detectOnScheduler(this, (Bitmap) given)).onErrorReturnItem(EmptyFaceList.EMPTY);
        }
        return Signal.just(EmptyFaceList.EMPTY);
    }

    @Override
    public final void close() throws IOException {
        Lock lock = this.writeLock;
        Preconditions3.checkNotNullExpressionValue(lock, "writeLock");
        lock.lock();
        try {
            // compareAndSet makes close run only once: only the first call can close the detector,
            // and only if it was ever created.
            if (this.closed.compareAndSet(false, true) && this.detector.isInitialized()) {
                ((FaceDetector) this.detector.getValue()).close();
                Objects.toString(this.detector.getValue());
            }
        } finally {
            lock.unlock();
        }
    }
}
