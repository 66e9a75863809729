package unnamed;

/** A source that can hand itself on as a flowable. */
public interface FuseToFlowable2<T> {
    Flowable2<T> toFlowable();
}
