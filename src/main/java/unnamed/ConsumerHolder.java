package unnamed;

import com.belrorix.camerakit.common.Consumer;

/**
 * Holds the consumer that a dialogue's events go to.
 */
public abstract class ConsumerHolder {
    public Consumer consumer;
}
