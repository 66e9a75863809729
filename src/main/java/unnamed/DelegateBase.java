/*
 * Abstract base joining DelegateSupport with the Delegate interface, adding no members.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public abstract class DelegateBase extends DelegateSupport implements Delegate {
}
