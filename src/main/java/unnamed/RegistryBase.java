/*
 * Base configuration carrying a map from image identifiers to scheduler holders.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Map;

public abstract class RegistryBase extends ConfigBase
{
  public Map<ImageIdentifier, SchedulerHolder2> handlers;
}
