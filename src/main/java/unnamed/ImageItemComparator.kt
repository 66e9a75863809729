/*
 * Tests whether two image items match, given as triples of identifier, rotation and render-state
 * list, by comparing identifiers, rotations and the URIs of their selected idle states.
 */
package unnamed

internal object ImageItemComparator : PairPredicate<Any, Any> {
    override fun test(itemAndState: Any, linkedItemAndState: Any): Boolean {
        itemAndState as Triple<ImageIdentifier, Int, List<*>>
        linkedItemAndState as Triple<ImageIdentifier, Int, List<*>>

        val (activeImageItem, activeRotation, activeRenderState) = itemAndState
        val (newImageItem, newRotation, newRenderState) = linkedItemAndState

        if (activeImageItem != newImageItem || activeRotation != newRotation ||
                activeRenderState.isEmpty() || newRenderState.isEmpty()) {
            return false
        }

        // The rotation is used as the index into the state list, so rotation 1 reads the second
        // entry.
        val activeState = activeRenderState[activeRotation] as IdleState
        val newState = newRenderState[newRotation] as IdleState
        return activeState.uri == newState.uri
    }
}
