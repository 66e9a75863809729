/*
 * Consumer that forwards each StreamEvent it receives to the owner's relay through onNext.
 */
package unnamed;

public final class ResultConsumer3<T> implements ValueConsumer2 {

  public final StreamHolder owner;

  public ResultConsumer3(StreamHolder owner) {
    this.owner = owner;
  }

  @Override
  public void accept(Object obj) {
    final StreamEvent it = (StreamEvent) obj;
    StreamHolder.relayOf(owner).onNext(it);
  }
}
