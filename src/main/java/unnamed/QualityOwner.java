package unnamed;

import com.belrorix.camerakit.internal.Releasable;

/**
 * Owns the worker that a quality setting runs on.
 */
public class QualityOwner {
    public Releasable worker;

    public static Releasable getWorker(QualityOwner owner) {
        return owner.worker;
    }
}
