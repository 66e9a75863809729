/*
 * File provider that never returns normally.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.net.Uri;

import java.io.File;

public final class UnsupportedFileProvider implements FileTargetProvider {
    @Override
    public final FileTarget provideFile(File file, Context context, Uri uri, ValueHolder3 scopedStorageEnabled) {
        IntrinsicChecks.c(context, "context");
        IntrinsicChecks.c(scopedStorageEnabled, "scopedStorageEnabled");
        // Reached only after context and scopedStorageEnabled pass their checks. The file and uri
        // arguments are never examined.
        throw new IllegalStateException("This provider is not meant to be called");
    }
}
