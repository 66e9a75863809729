/*
 * Single-method predicate that decides whether an EmptyBase event matches.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface EventFilter {
   boolean matches(EmptyBase event);
}
