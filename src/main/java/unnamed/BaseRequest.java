/*
 * Abstract request type that extends AbstractRequest and adds no members.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public abstract class BaseRequest extends AbstractRequest {

}
