/*
 * Queries external image media through the base helper, passing the images content URI, the
 * default image projection, kind 1 and an UnsupportedFileProvider; each cursor row is wrapped as a
 * CursorColumns record.
 */
package com.belrorix.camerakit.internal;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import unnamed.*;

public final class CameraRollImageQuery extends MediaQueryHelper {
    public CameraRollImageQuery(Context context, MediaProcessor processor, Scheduler2 mainScheduler) {
        super(context, processor, mainScheduler, new UnsupportedFileProvider(), 1, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ImageProjection.DEFAULT);
    }

    @Override
    public final MediaRecord createRecord(Cursor cursor) {
        return new CursorColumns(cursor);
    }

    @Override
    public final String helperName() {
        return "CameraRollImageQueryHelper";
    }
}
