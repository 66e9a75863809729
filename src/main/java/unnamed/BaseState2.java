/*
 * State base that carries a single public, mutable NonEmptyString field.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public abstract class BaseState2 extends StateBase {
    public NonEmptyString state;
}
