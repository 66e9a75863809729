/*
 * Turns an upstream event stream into a publisher of downstream values.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface EventStreamTransformer<Upstream, Downstream> {
    StreamPublisher<Downstream> transform(EventStream<Upstream> upstream);
}
