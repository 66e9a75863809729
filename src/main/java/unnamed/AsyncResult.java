package unnamed;

/** A result that arrives later: one value or an error. */
public abstract class AsyncResult<T> extends Single2<T> {
    /** A result that is already settled with the value. */
    public static <T> AsyncResult<T> just(T value) {
        return new Just<>(value);
    }

    /** A result that is already settled with no value. */
    public static <T> AsyncResult<T> empty() {
        return new Just<>(null);
    }

    static final class Just<T> extends AsyncResult<T> {
        final T value;

        Just(T value) {
            this.value = value;
        }

        @Override
        public void subscribeActual(SingleObserver<? super T> observer) {
            observer.onSubscribe(EmptyDisposable.INSTANCE);
            observer.onSuccess(this.value);
        }
    }
}
