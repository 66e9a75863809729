package unnamed;

/** The value a lens request is made for. */
public final class LensRequestValue {
}
