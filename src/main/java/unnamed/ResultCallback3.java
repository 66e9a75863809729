/*
 * Adds no members to BaseEvent; it only names a narrower event type.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface ResultCallback3 extends BaseEvent {}
