/*
 * Holds an immutable one-element set containing only FullFrame.INSTANCE.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

public abstract class ProviderSets {
   public static final Set<FullFrame> singleSet = Collections.singleton(FullFrame.INSTANCE);
}
