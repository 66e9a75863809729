/*
 * Repository that forwards each request unchanged to the delegate and returns the delegate's
 * item-list stream run through the list transform by compose.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.List;

/**
 * Applies the given list transform to what the delegate fetches.
 */
public final class ComposedLoader implements GroupLensRepository {

  public final GroupLensRepository delegate;
  public final ListTransform filter;

  public ComposedLoader(GroupLensRepository delegate, ListTransform filter) {
    this.delegate = delegate;
    this.filter = filter;
  }

  @Override
  public final Observable2<List<Item>> fetch(LensRequest request) {
    Observable2<List<Item>> source = delegate.fetch(request);
    // The transform is applied separately to each fetch's stream.
    return source.compose(filter);
  }
}
