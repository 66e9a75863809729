package unnamed

import com.belrorix.camerakit.lenses.LensesComponent

/** The lens lists that the sources gave, one after another, as one list. */
@Suppress("UNCHECKED_CAST")
fun <T> flattenAll(lists: List<T>): List<LensesComponent.Lens> = lists.flatMap { it as List<LensesComponent.Lens> }

/** The lenses whose group is one of [groupIds], in their order. */
fun List<LensesComponent.Lens>.filterLensesGroups(groupIds: Set<String>): List<LensesComponent.Lens> =
    filter { it.groupId in groupIds }
