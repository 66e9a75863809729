/*
 * Converts a list of Item into a new ArrayList of LensEntry, in the same order, from each item's
 * name value and meta value.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class ListMapper<T, R> implements Function {
    public static final ListMapper INSTANCE = new ListMapper<>();

    @Override
    public final Object apply(Object obj) {
        Iterable<Item> iterable = (List<Item>) obj;
        Collection<LensEntry> arrayList = new ArrayList<>(Preconditions.capacityOf(iterable, 10));
        for (Item item : iterable) {
            arrayList.add(new LensEntry(item.name.getValue(), item.meta.value));
        }
        return arrayList;
    }
}
