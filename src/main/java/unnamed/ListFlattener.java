/*
 * Flattens a list of lists into one list. An empty outer list returns the shared empty list
 * without flattening anything.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.List;

public final class ListFlattener<T, R> implements ThrowingFunction {
   public static final ListFlattener INSTANCE = new ListFlattener<>();

   @Override
   public final Object apply(Object obj) {
      List list = (List)obj;
      return list.isEmpty()?EmptyList.INSTANCE:CollectionUtils.toList(kotlin.collections.CollectionsKt.flatten(list));
   }
}
