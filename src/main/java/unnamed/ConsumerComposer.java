/*
 * Consumer helpers: combine wraps several consumers in one CompositeConsumer2, and NO_OP shares
 * the NoOpConsumer2 singleton.
 */
package unnamed;

import com.belrorix.camerakit.common.Consumer;

public abstract class ConsumerComposer {

  public static final <T> Consumer<T> combine(Consumer<T>... consumers) {
    return new CompositeConsumer2<>(consumers);
  }

  public static final Consumer<Object> NO_OP = NoOpConsumer2.INSTANCE;
}
