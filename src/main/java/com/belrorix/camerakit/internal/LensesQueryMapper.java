/*
 * Turns an array of lenses into a repository query result. It copies the elements into a list and
 * rejects any null with NullCastException, then filters and maps them using the criteria's value.
 * It returns None when nothing remains and Some wrapping the list otherwise.
 */
package com.belrorix.camerakit.internal;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.ArrayList;
import unnamed.*;

public final class LensesQueryMapper implements IoThrowingFunction {

    public final LensesComponent.Repository.QueryCriteria criteria;

    public LensesQueryMapper(LensesComponent.Repository.QueryCriteria queryCriteria) {
        this.criteria = queryCriteria;
    }

    @Override
    public Object apply(Object obj) {
        Object[] list = (Object[]) obj;
        Preconditions3.checkNotNullValue(list, "it");
        Iterable items = ArrayIterables.asIterable(list);
        // The list is presized to the element count, so copying does not resize it.
        ArrayList arrayList = new ArrayList<>(CollectionSizer.sizeOf(items));
        for (Object obj2 : items) {
            if (obj2 != null) {
                arrayList.add(obj2);
            } else {
                throw new NullCastException();
            }
        }
        ArrayList mapLenses = LensListFilter.filterAndMapLenses(
                CollectionSizer.toList(arrayList),
                ((LensesComponent.Repository.QueryCriteria.Available) this.criteria).a());
        if (mapLenses.isEmpty()) {
            return LensesComponent.Repository.Result.None.a;
        }
        return new LensesComponent.Repository.Result.Some(mapLenses);
    }
}
