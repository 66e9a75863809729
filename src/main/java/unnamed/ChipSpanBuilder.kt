/*
 * Turns items into prioritized resource requests. Items are ordered by the source's ids, passed
 * through the mapper, and each is turned by the action into payload descriptors. Each request's
 * priority is stepped down through a fade range that depends on whether the item's id is among the
 * source ids, and requests for the same payload keep the higher priority.
 */
package unnamed

import com.belrorix.camerakit.internal.*

private val fadeInRange = ZeroScale to HalfScale
private val fadeOutRange = HalfScale to UnitScale

fun buildSpans(
    list: List<Item>,
    source: ChipSource,
    mapper: ListMapper2,
    action: Action
): List<ResourceRequest2> {
    // Only a ListChipSource yields ids; any other source gives UnknownState and an empty id list.
    val (ic, ics) = run {
        val ic = (source as? ListChipSource)?.initial ?: UnknownState
        val ics = if (source !is ListChipSource) {
            emptyList()
        } else {
            listOf(source.initial)
                .plus(source.entries).filterNotNull()
                .toList()
        }
        ic to ics
    }
    val orderedList = list.sortedWith(ListOrderComparator(ics))

    val filteredList = mapper.map(orderedList)

    // If the mapper dropped the initial item, it is put back in front so it still gets a request.
    val initialItem = when (ic) {
        is NonEmptyString -> orderedList.firstOrNull { it.id == ic }
        else -> null
    }?.takeIf { it !in filteredList }
        ?.let { item -> listOf(item).plus(filteredList) }
        ?: filteredList

    // The LinkedHashSet drops equal descriptors but keeps their first-seen order, and that order
    // sets each index below.
    val requestDescriptors = initialItem.asSequence()
        .map {
            action.apply(it) to ics.contains(it.id)
        }
        .flatMap { (payload, initial) ->
            when (payload) {
                is SinglePayload -> listOfNotNull(
                    payload.payload?.let { RequestDescriptor(it, initial, 0) }
                )
                is ListPayload -> {
                    // every non-required bundle past the start moves one step further forward
                    var shifted = 0
                    // Example: bundles [A, B, C], where B is a RequiredBundle of a non-REQUIRED
                    // kind, get spans 0, 0, 2.
                    payload.payloads.mapIndexed { index, bundle ->
                        val span = if (bundle is RequiredBundle &&
                            bundle.request.kind != RequestKind.REQUIRED &&
                            index - shifted > 0
                        ) {
                            shifted++
                            index - shifted
                        } else {
                            index
                        }
                        RequestDescriptor(bundle, initial, span)
                    }
                }
                else -> emptyList()
            }
        }
        .toCollection(LinkedHashSet())
        .takeIf { it.isNotEmpty() }
        ?: return emptyList()


    return when (requestDescriptors.size) {
        1 -> {
            val (payload, initial, _) = requestDescriptors.first()
            // A lone request gets the top of its range.
            val range = (if (initial) fadeOutRange else fadeInRange).second.value()
            val p = Priority(range, initial)
            listOf(
                Bundle2.create(
                    payload,
                    p
                )
            )
        }
        else -> {
            requestDescriptors.foldIndexed(mutableMapOf<Any?, ResourceRequest2>()) { index, acc, (payload, initial, mi) ->
                val range = if (initial) fadeOutRange else fadeInRange
                val (min, max) = range
                // Priority falls linearly from max to min; with 3 descriptors, index 2 and span 0
                // gives exactly min.
                val res = max.value() - ((max.value() - min.value()) / (requestDescriptors.size - 1)
                        * (index - mi))
                val priority = res.coerceIn(0f..1f)
                val bundle = Bundle2.create(payload, Priority(priority, initial))
                // A later request replaces an earlier one only when its priority compares as
                // greater.
                if (acc[bundle.payload]?.let { bundle.priority.compareTo(it.priority) == 1 } != false) {
                    acc.apply {
                        this[bundle.payload] = bundle
                    }
                }
                acc
            }.values
                .toList()
        }
    }
}
