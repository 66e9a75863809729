/*
 * Records each consumption of a Consumable by appending the tag to its shared log, then branches
 * on how many consumers the log holds.
 */
package unnamed;

import java.util.List;

public final class ValueConsumeTask implements Task {
  public void run() {
    List<String> consumers;
    // Appending and copying under the log's lock keeps the copied list consistent with this
    // append.
    synchronized (this.consumable.log) {
      this.consumable.log.add(this.tag.toString());
      consumers = CollectionUtils.toList(this.consumable.log);
    }

    int amount = consumers.size();
    switch (amount) {
      case 1:
        // First only
        TextUtils2.newBuilder("Consumed value: [")
            .append(this.consumable.value)
            .append("] ")
            .append("by first consumer with tag: [").append(this.tag).append("] ");
        // Only the first consumer removes the consumable from its children collection, and later
        // consumers only build a message listing every tag.
        this.consumable.children.remove(this.consumable);
        break;
      default:
        TextUtils2.newBuilder("Value [")
            .append(this.consumable.value)
            .append("] ")
            .append("was consumed [").append(amount).append("] times by: ")
            .append(consumers);
    }
  }

  public ValueConsumeTask(Consumable consumable, Object tag) {
    this.consumable = consumable;
    this.tag = tag;
  }

  public final Consumable consumable;
  public final Object tag;
}
