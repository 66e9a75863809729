package unnamed;

/**
 * An answer about a lens, as a LensAnswerObservable takes it.
 */
public interface LensAnswer {
}
