/*
 * Emitter that reacts to a lack of downstream requests by raising a ConfigException. If tryOnError
 * returns false, the error goes to Preconditions2.reportError.
 */
package unnamed;

public final class BackpressureEmitter<T> extends BackpressureSubscriber2<T> {
    public BackpressureEmitter(Subscriber<? super T> subscriber) {
        super(subscriber);
    }

    @Override
    public final void onBackpressure() {
        ConfigException e = new ConfigException("create: could not emit value due to lack of requests");
        if(!tryOnError(e)) {
            Preconditions2.reportError(e);
        }

    }
}
