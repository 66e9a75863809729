/*
 * Another BaseEvent subtype with no members, usable only as a distinct type.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface Observer2 extends BaseEvent {
}
