/*
 * Looks up a factory through the pair's second value using a FactoryLookup built from the first.
 * When the lookup yields nothing, or falls back to that first factory.
 */
package unnamed;

public final class PairLookupMapper<T, R>
  implements Function2
{
  public static final PairLookupMapper INSTANCE = new PairLookupMapper<>();
  
  @Override
  public final Object apply(Object paramObject)
  {
    Pair2 localPair2 = (Pair2)paramObject;
    ComponentFactory localComponentFactory = (ComponentFactory)localPair2.first;
    return (ComponentFactory)((MaybeValue)localPair2.second).transform(new FactoryLookup(localComponentFactory)).or(localComponentFactory);
  }
}
