/*
 * Returns a File in the app's internal files directory, named from REMOTE_ASSET and the prefix.
 * Building the File does not create it on disk.
 */
package com.belrorix.camerakit.internal;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import java.io.File;
import unnamed.*;

public final class CameraKitFileProvider extends LambdaBase implements Function0 {
    public final Context context;

    public CameraKitFileProvider(final Context context) {
        super(0);
        this.context = context;
    }

    @Override
    public final Object invoke() {
        return new File(this.context.getFilesDir(), Intrinsics2.stringPlus(LensAssetType.REMOTE_ASSET, "camera_kit_"));
    }
}
