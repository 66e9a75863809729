package unnamed;

import com.belrorix.camerakit.internal.*;

public interface MarkerEvent extends BaseEvent
{
}
