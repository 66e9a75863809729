/*
 * Maps a pair of a NetworkState and a Boolean flag to an Observable. When the flag is true,
 * Connected and Disconnected select the matching values from the owner's owner and Connecting
 * yields a no-op marker. When the flag is false, the result is a no-op marker.
 */
package unnamed;

public final class StateToRequestMapper<T, R> implements ThrowingFunction {
  @Override
  public Object apply(Object value) {
    Pair2 it = (Pair2) value;

    Object result;
    Object loading;
    NetworkState state = (NetworkState) it.first;
    if (((Boolean) it.second).booleanValue()) {
       loading = state;
      if (loading instanceof Connected) {
        result = this.owner.owner.connected.getValue();
      } else if (loading instanceof Disconnected) {
        result = this.owner.owner.disconnected.getValue();
      } else {
         loading = state;
        // Any other state type throws ProcessorException.
        if (!(loading instanceof Connecting)) {
          throw new ProcessorException();
        }
        result = Observable2.just(NoOpMarker.INSTANCE);
      }
    } else {
      result = Observable2.just(NoOpMarker.INSTANCE);
    }

    return result;
  }
  public StateToRequestMapper(NetworkStateLoader owner) {
    this.owner = owner;
  }

  public final NetworkStateLoader owner;
}
