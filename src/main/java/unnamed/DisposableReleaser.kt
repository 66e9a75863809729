/*
 * Turns an array of request/event pairs into an insertion-ordered map. For each request, it
 * disposes every disposable registered under that request's id except the one that is the event
 * itself.
 */
package unnamed

import com.belrorix.camerakit.internal.*
import com.belrorix.camerakit.lenses.LensesComponent.Processor.Event

class DisposableReleaser<T : Any, R : Any> constructor(val disposablesByKey: Map<String, Set<Disposable>>) :
    ThrowingFunction<Array<Any?>, Map<FilterRequest, Event>> {

    override fun apply(t: Array<Any?>): Map<FilterRequest, Event> {
        val resources = LinkedHashMap<FilterRequest, Event>()
        for (element in t) {
            val (request, event) = element as kotlin.Pair<FilterRequest, Event>
            // Release every other disposable registered for the same request
            disposablesByKey[request.requestId.value]?.forEach { d ->
                if (d != event) {
                    d.dispose()
                }
            }
            // A repeated request overwrites the earlier event but keeps its original position in
            // the map.
            resources[request] = event
        }
        return resources
    }
}
