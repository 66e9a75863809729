/*
 * Points a MediaMetadataRetriever at a content Uri or at a local File. A runtime failure during
 * setup becomes a MetadataException whose message also records whether the Uri or file passed its
 * validity check. The File variant opens a FileInputStream itself and closes it on every path, and
 * any checked exception it raises escapes without a throws clause.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.media.MediaMetadataRetriever;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import unnamed.*;

public abstract class MediaMetadataExtractor {
    public static void setDataSourceFromUri(MediaMetadataRetriever retriever, Context context, Uri uri) throws MetadataException {
        Intrinsics2.checkNotNullParameter(context, "context");
        SetDataSourceAction action = new SetDataSourceAction(retriever, context, uri);
        UriValidityCheck validity = new UriValidityCheck(uri);
        try {
            // The validity check runs only after setup fails, so a successful call never pays for
            // it.
            action.invoke();
        } catch (RuntimeException e) {
            boolean valid = (Boolean) validity.invoke();
            // The message is the original failure text plus the validity result, and the original
            // exception is kept as the cause.
            throw new MetadataException(e.getMessage() + " with file valid = " + valid, e);
        }
    }

    public static void setDataSourceFromFile(MediaMetadataRetriever retriever, File file) {
        try {
            try {
                FileInputStream stream = new FileInputStream(file);
                try {
                    MetadataRetrieverSource source = new MetadataRetrieverSource(retriever, stream);
                    FileValidityCheck validity = new FileValidityCheck(file);
                    try {
                        source.e();
                    } catch (RuntimeException e) {
                        boolean valid = (Boolean) validity.invoke();
                        throw new MetadataException(e.getMessage() + " with file valid = " + valid, e);
                    }
                } catch (Throwable e) {
                    // The stream is closed with the pending failure attached before that failure
                    // is rethrown. The success path below closes it with no failure.
                    Preconditions2.closeFinally(stream, e);
                    throw e;
                }
                Preconditions2.closeFinally(stream, null);
            } catch (IOException e) {
                String message = e.getMessage();
                // A null IOException message becomes an empty string, so the MetadataException
                // always has a non-null message.
                throw new MetadataException(message == null ? "" : message, e);
            }
        } catch (Throwable thrown) {
            // Rethrows every failure unchanged, including the checked MetadataException, even
            // though the method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
