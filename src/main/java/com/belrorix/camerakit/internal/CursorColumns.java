/*
 * Caches the datetaken and orientation column indexes of a cursor on top of MediaCursorColumns; a
 * missing column gives -1.
 */
package com.belrorix.camerakit.internal;

import android.database.Cursor;

public final class CursorColumns
  extends MediaCursorColumns
  implements OrientedCursorColumns
{
  public final int dateTakenIndex;
  public final int orientationIndex;

  public CursorColumns(Cursor cursor) {
    super(cursor);
    this.dateTakenIndex = cursor.getColumnIndex("datetaken");
    this.orientationIndex = cursor.getColumnIndex("orientation");
  }

  /**
   * Returns the orientation column index.
   */
  @Override
  public final int getVersion() {
    return orientationIndex;
  }
}
