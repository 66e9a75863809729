/*
 * Abstract state holder with a counter and a map from Singletons keys to scheduler holders.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Map;

public abstract class ResourceStateBase extends AbstractStateHolder {
    public int count;
    public Map<Singletons, SchedulerHolder2> resourceMap;
}
