/*
 * Subscriber that passes each non-null item downstream, then takes one from the outstanding
 * request count held in its own atomic long. Items arriving after disposal are dropped, and a null
 * item becomes an error.
 */
package unnamed;

public final class CountingSubscriber<T> extends BaseSubscriber<T> {

    @Override
    public final void onNext(T value) {
        if (!this.serial.isDisposed()) {
            if (value != null) {
                this.downstream.onNext(value);

                // consume one unit of the outstanding request
                long requested;
                do {
                    requested = this.get();
                    // A count already at zero is left as it is, so it never goes negative.
                    if (requested == 0L) {
                        return;
                    }
                } while (!this.compareAndSet(requested, requested - 1L));
            } else {
                NullPointerException error = new NullPointerException("onNext called with null. Null values are generally not allowed in 2.x operators and sources.");
                // When tryOnError cannot deliver the error downstream, it goes to the global error
                // handler instead.
                if (!this.tryOnError(error)) {
                    Preconditions2.onError(error);
                    return;
                }
            }

        }
    }

    public CountingSubscriber(Subscriber<? super T> downstream) {
        super(downstream);
    }
}
