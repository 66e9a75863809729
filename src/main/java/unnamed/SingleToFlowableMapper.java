/*
 * Enum singleton function that wraps each MaybeSourceBase in a new MaybeFlowable.
 */
package unnamed;

public enum SingleToFlowableMapper
  implements Function2
{
  INSTANCE;
  
  @Override
  public final Object apply(Object paramObject)
  {
    MaybeSourceBase localMaybeSourceBase = (MaybeSourceBase)paramObject;
    return new MaybeFlowable<>(localMaybeSourceBase);
  }
}
