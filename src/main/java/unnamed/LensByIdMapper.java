/*
 * Turns a list of lens groups into a repository result by keeping only the group id named by the
 * criteria. It yields None when nothing matches, otherwise Some holding the first lens.
 */
package unnamed;

import com.belrorix.camerakit.lenses.LensesComponent;

import java.util.Collections;
import java.util.List;

public final class LensByIdMapper<T, R> implements ThrowingFunction {
    public final LensesComponent.Repository.QueryCriteria criteria;

    @Override
    public final Object apply(Object o) {
        // The criteria must be a ById instance or the cast fails. The one-element set narrows
        // filtering to exactly that group id.
        List list = LensListsKt.filterLensesGroups((List) o, Collections.singleton(((LensesComponent.Repository.QueryCriteria.ById) this.criteria).getGroupId()));
        return list.isEmpty() ? LensesComponent.Repository.Result.None.INSTANCE
                : new LensesComponent.Repository.Result.Some((LensesComponent.Lens) CollectionUtils.first(list));
    }

    public LensByIdMapper(LensesComponent.Repository.QueryCriteria criteria) {
        this.criteria = criteria;
    }
}
