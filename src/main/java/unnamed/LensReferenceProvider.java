package unnamed;

/**
 * NonEmptyString rules out an empty reference from implementers.
 */
public abstract class LensReferenceProvider {

    public abstract NonEmptyString getLensReference();

}
