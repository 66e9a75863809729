package unnamed;

/** A stream that its subscribers pull from; subclasses deliver the items. */
public abstract class Flowable2<T> implements Publisher<T> {
}
