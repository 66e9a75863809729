/*
 * Turns each AdjustmentRequest from the processor's lensRelay into response streams drawn from its
 * appliedAdjustmentUriBoundBinaryRelays map, keyed by layer and then by URI. For every layer, each
 * URI that the request accepts as an asset contributes its subject, with each pair mapped to an
 * HttpResponse and a predicate that checks whether the layer is still in the map. The matching
 * streams are combined when there is at least one; otherwise eb6.b is used.
 */
package com.belrorix.camerakit.internal

import com.belrorix.camerakit.adjustments.AdjustmentsComponent.Adjustment
import unnamed.*

/**
 * For each request, emits a response for every applied adjustment asset whose URI matches the request; each of
 * those streams ends once its adjustment is no longer applied.
 */
class AdjustmentsLayerProvider(
    val adjustments: LensAdjustmentsProcessor,
) : () -> Observable<HttpResponse> {

    override fun invoke(): Observable<HttpResponse> {
        // The local shadows the property of the same name; both refer to the same processor.
        val adjustments = adjustments
        return adjustments.lensRelay
            .i { request: AdjustmentRequest ->
                val appliedAdjustments = adjustments
                    .appliedAdjustmentUriBoundBinaryRelays
                    .entries
                    .map { (layer, uriToSubject) ->
                        uriToSubject
                            .mapNotNull { (uri, subject) ->
                                if (request.isAsset(uri)) {
                                    subject
                                        .n { pair -> pair.toResponse(request) }
                                        .c(StreamPredicate<HttpResponse> { isNotApplied(adjustments, layer) })
                                } else {
                                    null
                                }
                            }
                    }
                    .flatten()

                // With no matching URI across all layers, the combining call is skipped, so it
                // never receives an empty array.
                if (appliedAdjustments.isNotEmpty()) {
                    val sources = appliedAdjustments.toTypedArray()
                    Observable.a(*sources).a(az3.a, sources.size, AbstractFlowable.b)
                } else {
                    eb6.b
                }
            }
            .k()
    }

    private fun Pair2<*, *>.toResponse(
        request: AdjustmentRequest
    ): HttpResponse {
        // This assumes first is the ByteArray body and second the String; other types throw
        // ClassCastException. The status text is always OK.
        return HttpResponse(request.requestId, request.url, "OK", first as ByteArray, second as String, ResponseSource.DEFAULT)
    }

    // The predicate reads the map each time it runs, so it sees a layer that was removed after the
    // streams were built.
    private fun isNotApplied(
        adjustments: LensAdjustmentsProcessor, layer: Adjustment
    ) = !adjustments.appliedAdjustmentUriBoundBinaryRelays.containsKey(layer)
}
