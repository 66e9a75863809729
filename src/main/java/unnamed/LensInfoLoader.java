package unnamed;

/** Loads lens info through its loader; CallableAdapter2 runs a load on a worker. */
public final class LensInfoLoader {
    /** Loads the info of one lens. */
    public interface Loader {
        Object load(LensInfo2 lens);
    }

    public final Loader loader;

    public LensInfoLoader(Loader loader) {
        this.loader = loader;
    }
}
