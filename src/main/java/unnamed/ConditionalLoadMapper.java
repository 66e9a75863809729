/*
 * Maps a model kind to a stream. Kind one gets the repository's session states mapped to enabled
 * values, and any other kind gets an empty observable.
 */
package unnamed;

public final class ConditionalLoadMapper<T, R> implements ThrowingFunction {

  public final SessionStore repository;

  public ConditionalLoadMapper(SessionStore repository) {
    this.repository = repository;
  }

  @Override
  public Object apply(Object obj) {
    Observable2 result;
    if ((ModelKind) obj instanceof ModelKindOne) {
      Observable2<SessionState> sessions = repository.getSessions();
      ResultFunction stateToEnabled = SessionFilters.stateToEnabled;
      // The shared ResultFunction is adapted to ThrowingFunction by wrapping it in
      // FunctionMapper3.
      result = sessions.map((ThrowingFunction) (stateToEnabled != null ? new FunctionMapper3(stateToEnabled) : stateToEnabled));
    } else {
      result = Preconditions2.just(EmptyObservable2.EMPTY);
    }

    return result;
  }
}
