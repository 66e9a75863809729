/*
 * Holds a Runnable in a ValueDisposable; onDisposed runs the value it is given, and toString
 * reports isDisposed() and get().
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class RunnableDisposable extends ValueDisposable {

  public RunnableDisposable(Runnable value) {
    super(value);
  }

  @Override public final void onDisposed(Object value) {
    ((Runnable) value).run();
  }

  @Override public final String toString() {
    return StringBuilders.newBuilder("RunnableDisposable(disposed=").append(isDisposed()).append(", ").append(get())
        .append(")").toString();
  }
}
