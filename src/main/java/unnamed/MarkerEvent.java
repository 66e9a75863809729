/*
 * Event interface that declares no members of its own beyond BaseEvent.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface MarkerEvent
  extends BaseEvent
{}
