/*
 * Turns an Observable2 of upstream items into a Publisher of downstream items.
 */
package unnamed;

public interface Operator<Upstream, Downstream> {
    Publisher<Downstream> apply(Observable2<Upstream> observable2);
}
