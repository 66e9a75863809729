/*
 * Adapter that ignores each value it receives and passes Boolean.FALSE to the wrapped Consumer
 * instead.
 */
package unnamed;

import com.belrorix.camerakit.common.Consumer;

public final class BooleanFalseConsumer<T> implements ValueConsumer2 {

  public final Consumer consumer;

  public BooleanFalseConsumer(Consumer consumer) {
    this.consumer = consumer;
  }

  @Override
  public void accept(Object value) {
    consumer.accept(Boolean.FALSE);
  }
}
