/*
 * Interface that extends BaseEvent without adding any methods of its own.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface ConfigProvider extends BaseEvent {
}
