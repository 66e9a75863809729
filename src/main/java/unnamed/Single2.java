package unnamed;

/** A source of one value. */
public abstract class Single2<T> {

    /** A single that holds {@code value}. */
    public static <T> Single2<T> ofValue(T value) {
        return new Value<>(value);
    }

    /** Subscribes the observer: it hears this single's one value or its error. */
    public final void subscribe(SingleObserver<? super T> observer) {
        Preconditions2.checkNotNull(observer, "observer is null");
        subscribeActual(observer);
    }

    /** Does the work of {@link #subscribe} for this kind of single. */
    public abstract void subscribeActual(SingleObserver<? super T> observer);

    static final class Value<T> extends Single2<T> {
        final T value;

        Value(T value) {
            this.value = value;
        }

        @Override
        public void subscribeActual(SingleObserver<? super T> observer) {
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onSuccess(this.value);
        }
    }
}
