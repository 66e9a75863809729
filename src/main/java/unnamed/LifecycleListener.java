/*
 * Marker interface that adds no members to the androidx LifecycleObserver.
 */
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public interface LifecycleListener extends LifecycleObserver {
}
