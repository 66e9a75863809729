package unnamed;

import com.belrorix.camerakit.internal.Wrappable;

/**
 * Supplies an instance each time it is asked: the {@link Wrappable} (supplier) that the memoizing
 * suppliers wrap.
 */
public interface Provider3 extends Wrappable {
    Object get();
}
