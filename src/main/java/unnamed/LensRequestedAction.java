/*
 * Analytics event recording that a lens was requested. It is identified by a NonEmptyString id,
 * which alone decides equality, hash and text.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensRequestedAction
  extends BaseAnalyticsEvent
{
  public final NonEmptyString lensId;
  
  public LensRequestedAction(NonEmptyString paramNonEmptyString)
  {
    lensId = paramNonEmptyString;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    // The same object returns true at once. Otherwise the other object must be a
    // LensRequestedAction whose id Objects2.areEqual accepts.
    if (this != paramObject)
    {
      if ((paramObject instanceof LensRequestedAction))
      {
        LensRequestedAction localLensRequestedAction = (LensRequestedAction)paramObject;
        if (Objects2.areEqual(lensId, localLensRequestedAction.lensId)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    NonEmptyString localNonEmptyString = lensId;
    if (localNonEmptyString != null) {
      return localNonEmptyString.hashCode();
    }
    // A null id hashes to 0.
    return 0;
  }
  
  @Override
  public final String toString()
  {
    // Renders the id between "Requested(lensId=" and ")".
    return StringBuilders.finish(StringBuilders.create("Requested(lensId="), lensId, ")");
  }
}
