/*
 * Shared function that casts its input to MaybeValue and maps it with
 * NetworkInfoMapper.mapNetworkInfo.
 */
package unnamed;

public final class PayloadExtractor<T, R> implements ThrowingFunction {
  public static final PayloadExtractor INSTANCE;

  static {
    PayloadExtractor payloadExtractor = new PayloadExtractor();
    INSTANCE = payloadExtractor;
  }

  @Override
  public final Object apply(Object obj) {
    MaybeValue value = (MaybeValue) obj;
    // reading the field makes sure NetworkStateProvider is initialized
    NetworkInfoMapper mapper = NetworkStateProvider.NOOP_FACTORY;
    return NetworkInfoMapper.mapNetworkInfo(value);
  }
}
