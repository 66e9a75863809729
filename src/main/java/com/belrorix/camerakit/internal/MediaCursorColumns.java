/*
 * Abstract base holding the given Cursor for its subclasses to read.
 */
package com.belrorix.camerakit.internal;

import android.database.Cursor;

public abstract class MediaCursorColumns {
    public final Cursor cursor;

    public MediaCursorColumns(Cursor cursor) {
        this.cursor = cursor;
    }


}
