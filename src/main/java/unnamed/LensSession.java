/*
 * MediaSession that forwards applyChanges, start, stop, reset and finish to the shared
 * SessionDelegate.INSTANCE, while state observation comes from its own serialized subject. The
 * constructor asynchronously acquires a manager from the graph with a SetMetricsListenerFunction
 * bound to this session, and adds that subscription to the graph's disposables.
 */
package unnamed;

import java.util.Set;

public final class LensSession implements MediaSession {
  public final SessionDelegate delegate;
  public final SerializableSubject<LensStats> stateSubject;
  public final ValueProvider stateSource;

  public LensSession(ComponentGraph graph) {
    delegate = SessionDelegate.INSTANCE;
    stateSubject = new PublishSubject3<LensStats>().toSerialized();
    Disposable subscription = graph.acquireManagerAsync(
        new SetMetricsListenerFunction(this));
    graph.disposables.add(subscription);
    // The observable of states is built lazily by LensStatesInitializer on the first observeStates
    // call.
    stateSource = Preconditions2.lazy(new LensStatesInitializer(this));
  }

  /**
   * Exposes the subject to code that holds only the session.
   */
  public static SerializableSubject getStateSubject(LensSession session) {
    return session.stateSubject;
  }

  @Override
  public Observable2<LensStats> observeStates() {
    return (Observable2<LensStats>) stateSource.getValue();
  }

  @Override
  public void applyChanges(Set<? extends StateChange> stateChanges, Set<? extends TraceMode> traceModes) {
    delegate.applyChanges(stateChanges, traceModes);
  }

  @Override
  public void start() {
    delegate.start();
  }

  @Override
  public void stop() {
    delegate.stop();
  }

  @Override
  public void reset() {
    delegate.reset();
  }

  @Override
  public Report finish() {
    return delegate.finish();
  }
}
