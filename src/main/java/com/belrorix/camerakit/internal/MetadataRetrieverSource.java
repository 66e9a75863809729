/*
 * Zero-argument function that sets a MediaMetadataRetriever's data source to an open stream's file
 * descriptor and returns UnitSingleton.a. Any throwable from getFD or setDataSource, checked ones
 * included, leaves through rethrow unchanged and unwrapped.
 */
package com.belrorix.camerakit.internal;

import android.media.MediaMetadataRetriever;

import java.io.FileInputStream;

public final class MetadataRetrieverSource extends KotlinLambda implements NoParamFunction {
    public final MediaMetadataRetriever retriever;
    public final FileInputStream stream;

    public MetadataRetrieverSource(MediaMetadataRetriever retriever, FileInputStream stream) {
        super(0);
        this.retriever = retriever;
        this.stream = stream;
    }

    @Override  // com.belrorix.camerakit.internal.NoParamFunction
    public final Object e() {
        try {
            // The stream is not closed here, so its owner decides when the descriptor is released.
            this.retriever.setDataSource(this.stream.getFD());
            return UnitSingleton.a;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
