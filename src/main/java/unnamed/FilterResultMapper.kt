/*
 * Turns an array of request/response pairs into an insertion-ordered map, calling f() on every
 * other resource registered under each request's id.
 */
package unnamed

import com.belrorix.camerakit.internal.*
import java.util.LinkedHashMap

class FilterResultMapper<T, R>(
        private val mapping: Map<String, Set<DisposableResource>>
) : ValueFunction<Array<Any>, Any> {

    override fun a(t: Array<Any>): Map<FilterRequest, ResourceResponse> {
        val map = LinkedHashMap<FilterRequest, ResourceResponse>()
        for (coreResourcePair in t) {
            // An element that isn't a Pair fails the cast and throws.
            @Suppress("UNCHECKED_CAST")
            val coreResource = coreResourcePair as Pair<FilterRequest, ResourceResponse>

            val filterRequest = coreResource.first
            val response = coreResource.second
            mapping[filterRequest.requestId.value]?.forEach {
                // Only the resource equal to the chosen response is skipped.
                if (it != response) it.f()
            }
            map[filterRequest] = response
        }
        return map
    }
}
