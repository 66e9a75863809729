package unnamed;

import com.belrorix.camerakit.internal.*;

/** Builds a component of type C from dependencies of type D; B is the builder's own type. */
public abstract class BuilderBase<C, D, B extends BuilderBase<C, D, B>> {
}
