/*
 * Marker interface extending BaseEvent with no members of its own.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface ResultListener extends BaseEvent {}
