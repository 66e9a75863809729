package unnamed;

/** Base of the sources that activate a lens, such as a scan. */
public abstract class ActivationSource {
}
