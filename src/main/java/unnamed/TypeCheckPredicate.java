/*
 * Singleton predicate that passes only CarouselViewState instances; null fails, because instanceof
 * is false for null.
 */
package unnamed;

import com.belrorix.camerakit.internal.Predicate2;

public final class TypeCheckPredicate<T>
  implements Predicate2<Object>
{
  public static final TypeCheckPredicate INSTANCE = new TypeCheckPredicate<>();
  
  @Override
  public final boolean test(Object paramObject)
  {
    return paramObject instanceof CarouselViewState;
  }
}
