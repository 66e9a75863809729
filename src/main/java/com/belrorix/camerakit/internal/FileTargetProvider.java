package com.belrorix.camerakit.internal;

import android.content.Context;
import android.net.Uri;
import java.io.File;

/** Provides the file target for a file or uri. */
public interface FileTargetProvider {
    FileTarget provideFile(File file, Context context, Uri uri, ValueHolder3 scopedStorageEnabled);
}
