/*
 * Turns an incoming set into a binding. A non-empty set is emitted as is. An empty one falls back
 * to querying the repository's store when the request is a ContentUri, with results mapped through
 * ResultMapper. Otherwise it yields the empty-set holder.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.Collection;
import java.util.Set;

public final class CollectionSourceMapper<T, R> implements Function
{
  public final ImageRequest source;
  public final CacheHolder repository;

  public CollectionSourceMapper(
          final ImageRequest source,
          final CacheHolder repository)
  {
    this.source = source;
    this.repository = repository;
  }

  @Override
  public Object apply(final Object value)
  {
    Collection lensSet = (Set) value;
    AllBinding result;
    // The input must be a Set, or the cast throws ClassCastException. The store query runs only
    // when that set is empty.
    if (!lensSet.isEmpty())
      result = AllBinding.just(lensSet);
    else if (source instanceof ContentUri)
    {
      AllBinding<ResultItem> items = ObserverBinder
              .of(repository.cache.store)
              .query((ContentUri) source);
      ResultMapper mapper = ResultMapper.INSTANCE;
      Object function = mapper;
      result = items.map((Function5) (function != null ? new FunctionAdapter(mapper) : function));
    } else
      result = AllBinding.just(EmptySetHolder.INSTANCE);
    return result;
  }
}
