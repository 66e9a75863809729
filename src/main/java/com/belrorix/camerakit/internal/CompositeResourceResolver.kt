/*
 * Fans one request out to every wrapped resolver and merges the answers into one. The result and
 * status paths zip the outputs of all resolvers, and each error is first swapped for an absent or
 * empty value, so one failing resolver cannot fail the call. The lookup path asks the resolvers in
 * order and stops at the first real result.
 */
package com.belrorix.camerakit.internal

import unnamed.*

class CompositeResourceResolver(private vararg val resourceResolvers: CarouselResolver) : CarouselResolver {
    override fun resolve(request: ResourceRequest): AsyncResult<ResourceResponse> {
        // Zip waits for every resolver. The first present answer in constructor order wins, and if
        // all answers are absent the result is empty.
        return AsyncResult.zip(
            resourceResolvers.map {
                it
                .resolve(request)
                .map(::wrapResponse)
                .onErrorReturnItem(Absent.INSTANCE)
                .toSingle()
            }
        ) { firstAvailable(it) }.flatMap(::unwrapResponse)
    }

    override fun resolveAsync(payload: ImportSource): Observable2<ResourceStatus> {
        return Observable2.zip(
            resourceResolvers.map {
                ReactiveAdapters.adapt(it.resolveAsync(payload).onErrorReturnItem(EmptySingleton3.INSTANCE))
            }
        ) { combineStatuses(it) }
    }

    override fun resolveFirstFound(payload: ImportSource): AbstractMessageBuilder {
        var marker: AbstractMessageBuilder = EmptyBuilder.INSTANCE
        resourceResolvers.forEach {
            marker = it.resolveFirstFound(payload)
            // Later resolvers are not called once one answers: if A is empty and B finds a result,
            // C is skipped.
            if (marker != EmptyBuilder.INSTANCE) {
                return marker
            }
        }
        return marker
    }

    companion object {
        private fun wrapResponse(optional: ResourceResponse?): Optional<ResourceResponse> {
            return Present(optional!!)
        }

        private fun unwrapResponse(optional: Optional<*>): ConfigMarker2 {
            return (optional.orNull() as ResourceResponse?)?.let { AsyncResult.just(it) } ?: EmptyMaybe.INSTANCE
        }

        private fun firstAvailable(optionalResponses: Array<out Any?>): Optional<*> {
            return optionalResponses.map { it as Optional<*> }.find { it.isPresent } ?: Absent.INSTANCE
        }

        private fun combineStatuses(statuses: Array<out Any?>): ResourceStatus {
            return when {
                // Any DEFAULT takes precedence over any error, and an error takes precedence over
                // a set that is all empty.
                statuses.contains(StatusDefaults.DEFAULT) -> StatusDefaults.DEFAULT
                statuses.any { it is ErrorStatus } -> ErrorStatus()
                else -> EmptySingleton3.INSTANCE
            }
        }
    }
}
