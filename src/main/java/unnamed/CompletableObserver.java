package unnamed;

import com.belrorix.camerakit.internal.Emitter;

/**
 * Receives the subscription and then the end (an error or completion) of work without items: an
 * {@link Emitter} under the name completable sources use.
 */
public interface CompletableObserver extends Emitter {
}
