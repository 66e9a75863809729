package unnamed;

import com.belrorix.camerakit.internal.*;

/** Builds a component of type C from dependencies of type D; B is the builder's own type. */
public abstract class BuilderBase<C, D, B extends BuilderBase<C, D, B>> {
    /** What the component is built for; the component factories set it on a fresh builder. */
    public Object request;

    /**
     * Takes what the component is built for and hands back this builder, typed as the component's
     * own builder, for its other settings.
     */
    public Object build(Object request) {
        this.request = request;
        return this;
    }
}
