package unnamed;

/** The constants object. */
public final class ConstantsImpl {
}
