/*
 * Flattens the combined query results and keeps only the groups named by an Available criteria. It
 * wraps them as Some, or returns None when nothing is left after filtering.
 */
package unnamed

import com.belrorix.camerakit.lenses.LensesComponent

class QueryResultMapper<T : Any, R : Any> constructor(
    val criteria: LensesComponent.Repository.QueryCriteria
) : ThrowingFunction<Array<Any?>, Any> {
    override fun apply(t: Array<Any?>): Any = flattenAll(t.map { it as T })
        .filterLensesGroups((criteria as LensesComponent.Repository.QueryCriteria.Available).groupIds)
        .let { if (it.isEmpty()) LensesComponent.Repository.Result.None else LensesComponent.Repository.Result.Some(it) }
}
