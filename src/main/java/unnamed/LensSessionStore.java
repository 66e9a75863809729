/*
 * Subscriber of lens session events whose factory constant is a shared PairStreamFactory.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface LensSessionStore extends ActionSubscriber<LensSessionEvent> {
   PairStreamFactory FACTORY = PairStreamFactory.INSTANCE;
}
