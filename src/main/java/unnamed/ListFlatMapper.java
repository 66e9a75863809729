/*
 * Wraps each incoming List in a ListObservable and returns whatever the source observable's wrap
 * makes of it.
 */
package unnamed;

import java.util.List;

public final class ListFlatMapper<T, R>
  implements Function2
{
  public final Observable2 source;
  
  public ListFlatMapper(Observable2 paramObservable2)
  {
    source = paramObservable2;
  }
  
  @Override
  public final Object apply(Object paramObject)
  {
    List localList = (List)paramObject;
    return source.wrap(new ListObservable(localList));
  }
}
