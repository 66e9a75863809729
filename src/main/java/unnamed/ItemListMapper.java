/*
 * Turns a pair of an item collection and camera sizes into a StateHolder2. An empty collection
 * yields ProviderSets.singleSet. Otherwise each ListItem is built into an ItemState through the
 * grouping action's factory using the preview size, and the results are copied to a set. Both
 * branches carry the input and preview sizes through unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class ItemListMapper<T, R> implements ThrowingFunction {
  public final GroupingAction groupingAction;

  @Override
  public final Object apply(Object o) {
    Pair2 pair = (Pair2) o;
    StateHolder2 stateHolder2;
    Collection collection = (Collection) pair.first;
    CameraSizeProperties cameraSizeProperties = (CameraSizeProperties) pair.second;
    // Checked first, so empty input never reaches the factory and uses the shared set instead.
    if (collection.isEmpty()) {
      stateHolder2 = new StateHolder2(ProviderSets.singleSet, cameraSizeProperties.inputSize, cameraSizeProperties.previewSize);
    } else {
      Collection arrayList = new ArrayList<>(Preconditions2.sizeFor(collection, 10));
      for (ListItem model : (Collection<ListItem>) collection) {
        arrayList.add((ItemState) this.groupingAction.state.factory.create(model, cameraSizeProperties.previewSize));
      }
      Set copyToSet = CollectionUtils.copyToSet(arrayList);
      stateHolder2 = new StateHolder2(copyToSet, cameraSizeProperties.inputSize, cameraSizeProperties.previewSize);
    }
    return stateHolder2;
  }

  public ItemListMapper(GroupingAction groupingAction) {
    this.groupingAction = groupingAction;
  }
}
