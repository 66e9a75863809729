/*
 * Singleton predicate that passes when the Integer argument equals 0; null throws on unboxing.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class ZeroPredicate<T>
  implements Predicate2
{
  public static final ZeroPredicate INSTANCE = new ZeroPredicate<>();
  
  @Override
  public final boolean test(Object paramObject)
  {
    return ((Integer)paramObject).intValue() == 0;
  }
}
