/*
 * Declares a cancelable, cloneable call that can also be exposed as a response publisher.
 */
package unnamed;

public interface CloneableCancelable<T> extends Cloneable {
    void cancel();

    CloneableCancelable<T> cloneCall();

    Response2<T> asPublisher();
}
