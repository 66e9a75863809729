/*
 * Maps carousel events to observables: a TrackPair yields one ItemCount read from the shared
 * ContentState, and any other event yields the empty marker.
 */
package unnamed

import com.belrorix.camerakit.internal.*

class CarouselItemCountMapper(val result: ValueSupplier) : MapFunction {

    override fun apply(input: Any?): Any? {
        val carouselEvent = input as CarouselEvent
        return if (carouselEvent is TrackPair) {
            val mtaState = result as ContentState
            // Both casts read the same result object, so it must be a ContentState whenever a
            // TrackPair arrives.
            val noteCount = ItemCount(mtaState.items.size, (result as ContentState).playbackSource.selectedIndex)
            Observable2.just(noteCount)
        } else {
            Preconditions.observableOf(EmptyValue.EMPTY)
        }
    }
}
