/*
 * Abstract base that adds a mutable map from Singletons keys to SchedulerHolder2 values.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Map;

public abstract class TypeMappingHolder extends MappingHolderBase {

  public Map<Singletons, SchedulerHolder2> mappings;
}
