package unnamed;

import com.belrorix.camerakit.internal.*;

public interface EventMarker extends BaseEvent {}
