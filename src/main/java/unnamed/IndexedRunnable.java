/*
 * Runnable that, when run, passes its fixed index to onIndex of the owner's listener, which is
 * read at run time.
 */
package unnamed;

public class IndexedRunnable implements Runnable {
    public final IndexedDispatcher owner;
    public final int index;

    public IndexedRunnable(IndexedDispatcher owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    @Override
    public void run() {
        this.owner.listener.onIndex(this.index);
    }
}
