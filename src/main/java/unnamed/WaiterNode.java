/*
 * Node in a linked chain of waiting threads; the byte constructor records the current thread
 * through FutureBase.atomicHelper, while EMPTY uses the no-argument constructor.
 */
package unnamed;

public final class WaiterNode {

  public static final WaiterNode EMPTY = new WaiterNode();

  public volatile Thread waiter;

  public volatile WaiterNode next;

  public WaiterNode(byte unused) {
    FutureBase.atomicHelper.putThread(this, Thread.currentThread());
  }

  public final void setNext(WaiterNode node) {
    FutureBase.atomicHelper.putNext(this, node);
  }

  public WaiterNode() {
  }
}
