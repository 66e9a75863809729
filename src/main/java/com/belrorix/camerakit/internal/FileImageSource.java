/*
 * Connects an image file to an ImageProcessor by building a VideoInputConnector from the stored
 * settings. connect posts the creation to the calling thread's Looper, or to the main one, and at
 * once returns a Closeable. The posted task and that Closeable meet through one AtomicReference,
 * so whichever of them runs second closes the connector. If close comes first, the connector is
 * closed as soon as it is built.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.core.util.Pools;

import com.belrorix.camerakit.ImageProcessor;
import com.belrorix.camerakit.Processor;
import com.belrorix.camerakit.Source;

import java.io.Closeable;
import java.io.File;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;
import unnamed.*;

public final class FileImageSource implements Source {
    public final Context context;
    public final File file;
    public final int width;
    public final boolean mirror;
    public final float scale;
    public final float quality;
    public final Set options;

    /**
     * This sentinel is not a Closeable. Once disconnect stores it, the compareAndSet(null, ...) in
     * connectProcessor fails, and a second disconnect finds nothing to close.
     */
    private static final Object CLOSED = new Object();

    public FileImageSource(Context context, File file, int width, boolean mirror, float scale, float quality, Set options) {
        Preconditions3.checkParameterNotNull(context, "context");
        Preconditions3.checkParameterNotNull(file, "file");
        Preconditions3.checkParameterNotNull(options, "options");
        this.context = context;
        this.file = file;
        this.width = width;
        this.mirror = mirror;
        this.scale = scale;
        this.quality = quality;
        this.options = options;
    }

    /**
     * Any Processor that is not an ImageProcessor fails the cast with ClassCastException.
     */
    @Override
    public final Closeable attach(Processor processor) {
        return connect((ImageProcessor) processor);
    }

    public final Closeable connect(ImageProcessor imageProcessor) {
        Preconditions3.checkParameterNotNull(imageProcessor, "processor");
        AtomicReference atomicReference = new AtomicReference();
        Runnable runnable = () -> connectProcessor(atomicReference, imageProcessor, this);
        // Because creation is posted rather than run at once, the caller can close the returned
        // handle before the connector exists. That case is covered by the reference logic below.
        Looper myLooper = Looper.myLooper();
        if (myLooper == null) {
            myLooper = Looper.getMainLooper();
        }
        // The task runs inline only when neither the current nor the main Looper is available.
        if (myLooper != null) {
            new Handler(myLooper).post(runnable);
        } else {
            runnable.run();
        }
        // Every call gets its own reference, so closing one connection never affects another from
        // the same source.
        return () -> disconnect(atomicReference);
    }

    public static final void connectProcessor(AtomicReference atomicReference, ImageProcessor imageProcessor, FileImageSource fileImageSource) {
        Preconditions3.checkParameterNotNull(atomicReference, "$inputConnection");
        Preconditions3.checkParameterNotNull(imageProcessor, "$processor");
        Preconditions3.checkParameterNotNull(fileImageSource, "this$0");
        Context context = fileImageSource.context;
        File file = fileImageSource.file;
        int width = fileImageSource.width;
        boolean mirror = fileImageSource.mirror;
        float scale = fileImageSource.scale;
        float quality = fileImageSource.quality;
        Set options = fileImageSource.options;
        // Touches the shared pool before the connector is created.
        Pools.SynchronizedPool pool = ImagePools.POOL;
        Preconditions3.checkParameterNotNull(context, "context");
        Preconditions3.checkParameterNotNull(file, "file");
        Preconditions3.checkParameterNotNull(options, "options");
        // The connector is published only after all checks pass; if disconnect already ran, it is
        // closed instead.
        Closeable connector = new VideoInputConnector(imageProcessor, context, file, width, mirror, scale, quality, options);
        if (!atomicReference.compareAndSet(null, connector)) {
            // An IOException from closing the unused connector is swallowed, so the posted task
            // does not throw.
            try {
                connector.close();
            } catch (IOException ignored) {
            }
        }
    }

    /**
     * Marks the reference closed, so a connect that runs after this close releases its connector.
     * getAndSet(CLOSED) hands the connector to one caller only.
     */
    public static final void disconnect(AtomicReference atomicReference) throws IOException {
        Preconditions3.checkParameterNotNull(atomicReference, "$inputConnection");
        Closeable closeable;
        Object current = atomicReference.getAndSet(CLOSED);
        // If close runs before the posted task, current is null and nothing is closed here; the
        // task later closes its own connector. On a repeat call current is CLOSED, which is
        // skipped.
        if (current instanceof Closeable) {
            closeable = (Closeable) current;
            closeable.close();
        }
    }
}
