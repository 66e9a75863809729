/*
 * Value event carrying the id of a selected carousel lens. Equality, hash and text are all derived
 * from that id alone.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class LensCarouselItemSelected
  extends ValueObject
{
  public final String lensId;
  
  public LensCarouselItemSelected(String paramString)
  {
    lensId = paramString;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    // The same object returns true at once. Otherwise only another LensCarouselItemSelected whose
    // id Objects2.areEqual accepts will match.
    if (this != paramObject)
    {
      if ((paramObject instanceof LensCarouselItemSelected))
      {
        LensCarouselItemSelected localLensCarouselItemSelected = (LensCarouselItemSelected)paramObject;
        if (Objects2.areEqual(lensId, localLensCarouselItemSelected.lensId)) {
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
    String str = lensId;
    if (str != null) {
      return str.hashCode();
    }
    // A null id hashes to 0.
    return 0;
  }
  
  @Override
  public final String toString()
  {
    // The text prefix is OnLensCarouselItemSelected, not the class name.
    return StringBuilders.newBuilder("OnLensCarouselItemSelected(lensId=").append(lensId).append(")").toString();
  }
}
