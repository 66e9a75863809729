/*
 * Value wrapper around a touch handler that takes a View and a MotionEvent and returns Boolean,
 * with equals, hashCode and toString based only on that handler.
 */
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class TouchListener extends TouchHandlerBase {
  public final BiResultFunction<View, MotionEvent, Boolean> touchHandler;

  @Override
  public final String toString() {
    return TextUtils2.newBuilder("Interactive(touchHandler=").append(this.touchHandler).append(")").toString();
  }

  @Override
  public final int hashCode() {
    BiResultFunction biResultFunction = this.touchHandler;
    // A null handler hashes to 0; otherwise the handler's own hash is used, so equality follows
    // the handler's equals.
    return biResultFunction != null ? biResultFunction.hashCode() : 0;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this != obj) {
      if (obj instanceof TouchListener) {
        TouchListener touchListener = (TouchListener) obj;
        if (Preconditions.areEqual(this.touchHandler, touchListener.touchHandler)) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }

  /**
   * Accepts handlers declared for supertypes of View and MotionEvent; the unchecked cast narrows
   * only the stored static type.
   */
  public TouchListener(BiResultFunction<? super View, ? super MotionEvent, Boolean> biResultFunction) {
    this.touchHandler = (BiResultFunction<View, MotionEvent, Boolean>) biResultFunction;
  }
}
