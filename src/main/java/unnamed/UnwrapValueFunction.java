/*
 * Shared stateless function returning the first element of the SourcePair held in a Consumable's
 * value.
 */
package unnamed;

public final class UnwrapValueFunction<T, R> implements Function
{
  public static final UnwrapValueFunction INSTANCE = new UnwrapValueFunction<>();

  @Override
  public Object apply(Object pair)
  {
    return ((SourcePair) ((Consumable) pair).value).getFirst();
  }
}
