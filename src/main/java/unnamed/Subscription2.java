/*
 * A Subscriber receives this in onSubscribe; request asks for n items.
 */
package unnamed;

public interface Subscription2 {
    void request(long n);
    void cancel();
}
