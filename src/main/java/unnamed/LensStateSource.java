package unnamed;

/** A source of the lens state. */
public interface LensStateSource {
    Observable2<LensState> observeState();
}
