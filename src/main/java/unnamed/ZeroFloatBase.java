package unnamed;

/**
 * Abstract SizedShape base whose constructor always passes 0.0f to its superclass.
 */
public abstract class ZeroFloatBase extends SizedShape {

    public ZeroFloatBase() {
        super(0.0f);
    }

}
