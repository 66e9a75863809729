/*
 * Listener that, on each slot state event, asks the state's entry to request this listener's fixed
 * index.
 */
package unnamed;

public class IndexedConsumer implements EventListener6 {
  public final int index;

  public IndexedConsumer(int index) {
    super();
    this.index = index;
  }

  @Override
  public void onEvent(SlotState slotState) {
    slotState.entry.request(index);
  }
}
