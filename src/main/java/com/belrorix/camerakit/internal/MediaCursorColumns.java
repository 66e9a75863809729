package com.belrorix.camerakit.internal;

import android.database.Cursor;

public abstract class MediaCursorColumns {
    public MediaCursorColumns() {
    }

    public MediaCursorColumns(Cursor p0) { // LCTODO
    }


}
