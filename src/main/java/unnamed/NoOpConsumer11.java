/*
 * Consumer that ignores every value; the shared INSTANCE serves where a callback is required but
 * nothing should happen.
 */
package unnamed;

import com.belrorix.camerakit.common.Consumer;

public final class NoOpConsumer11<T> implements Consumer<T> {
  public static final NoOpConsumer11 INSTANCE = new NoOpConsumer11<>();

  @Override
  public final void accept(T t) {
  }
}
