/*
 * Interface that adds no members to BaseEvent and so serves only as a type tag.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface Marker6 extends BaseEvent {
}
