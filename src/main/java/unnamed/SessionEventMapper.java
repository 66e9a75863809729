/*
 * Maps each SessionEvent to an observable of session state. RunEvent yields RunningState,
 * StopEvent yields a new NotAnimatedState, and any other event yields the observable made from
 * EmptyValue.EMPTY.
 */
package unnamed;

public final class SessionEventMapper<T, R>
  implements Function2
{
  public static final SessionEventMapper INSTANCE = new SessionEventMapper<>();
  
  @Override
  public final Object apply(Object paramObject)
  {
    SessionEvent localSessionEvent = (SessionEvent)paramObject;
    SessionState localSessionState;
    if ((localSessionEvent instanceof RunEvent))
    {
      localSessionState = RunningState.INSTANCE;
    }
    else
    {
      if (!(localSessionEvent instanceof StopEvent)) {
        return Preconditions.asObservable(EmptyValue.EMPTY);
      }
      localSessionState = new NotAnimatedState(null, 3);
    }
    return Observable2.just(localSessionState);
  }
}
