/*
 * A Runnable that keeps an owner and a fixed index, and passes that index to owner.d.c each time
 * it runs.
 */
package unnamed;

public class IndexedRunnable2 implements Runnable {

    public final RequestForwarder owner;
    public final int index;

    public IndexedRunnable2(RequestForwarder owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        owner.d.c(index);
    }
}
