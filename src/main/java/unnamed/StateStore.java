/*
 * Pairs lens entry events with lens entry states. A serialized subject receives events through
 * LensEntryConsumer, and the observable of states comes from a provider built over
 * ProvideLensEntries given this object.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class StateStore implements ConsumerObservablePair {
  public final SerializableSubject<LensEntryEvent> subject;
  public final ValueProvider state;

  public StateStore() {
    this.subject = new PublishSubject3<LensEntryEvent>().toSerialized();
    this.state = Preconditions2.lazy(new ProvideLensEntries(this));
  }

  /**
   * Static accessor that gives code outside the class direct access to the subject.
   */
  public static final SerializableSubject getSubject(StateStore store) {
    return store.subject;
  }

  @Override
  public final ValueConsumer2<LensEntryEvent> getConsumer() {
    CompositeWriter cw = new CompositeWriter(this.subject);
    return new LensEntryConsumer(cw);
  }

  @Override
  public final Observable2<LensEntryState> getObservable() {
    return (Observable2) this.state.getValue();
  }
}
