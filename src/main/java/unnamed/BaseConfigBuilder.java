package unnamed;

import com.belrorix.camerakit.internal.*;

/** Builds a component of type C from a configuration of type D; B is the builder's own type. */
public abstract class BaseConfigBuilder<C, D, B extends BaseConfigBuilder<C, D, B>> {
}
