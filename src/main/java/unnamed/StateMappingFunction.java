/*
 * Maps an auth event to an observable. An enabled ContentItemType gives the owner's primary stream
 * when expanded and the stored fallback otherwise. An enabled TurnedOff gives the secondary
 * stream, and anything else gives the assembled empty observable.
 */
package unnamed;

public final class StateMappingFunction<T, R> implements ThrowingFunction {

  public final LookSourceProvider stateHolder;
  public final Observable2 fallback;

  public StateMappingFunction(LookSourceProvider lookSourceProvider, Observable2 observableSource) {
    this.stateHolder = lookSourceProvider;
    this.fallback = observableSource;
  }

  @Override
  public final Object apply(Object obj) {
    AuthEvent authEvent = (AuthEvent) obj;
    if (authEvent instanceof ContentItemType) {
      ContentItemType contentItem = (ContentItemType) authEvent;
      if (contentItem.filterInfo.enabled) {
        return contentItem.filterInfo.expanded ? ViewModelHolder2.primaryStream(stateHolder.owner) : fallback;
      }
    }
    // A disabled ContentItemType also falls through to this test.
    return authEvent instanceof TurnedOff && ((TurnedOff) authEvent).filterInfo.enabled
        ? ViewModelHolder2.secondaryStream(stateHolder.owner)
        : Preconditions2.onAssembly(EmptyObservable2.EMPTY);
  }

}
