package com.belrorix.camerakit.internal

import unnamed.*

/**
 * Collects zipped filter requests and their core resources into a map, releasing the disposables registered for a
 * request other than its resource.
 */
internal class DisposableReleaseMapper(
    private val disposablesByKey: MutableMap<Any, Set<Releasable>>
) : IoThrowingFunction {
    /**
     * Each zipped element must be a Pair of FilterRequest and CoreResourceResponse, or a
     * ClassCastException is thrown.
     */
    override fun apply(zipped: Any?): LinkedHashMap<FilterRequest, CoreResourceResponse> =
        (zipped as Array<*>)
            .fold(linkedMapOf<FilterRequest, CoreResourceResponse>()) { resources, result ->
                val (renderer, resource) = result as kotlin.Pair<*, *>
                renderer as FilterRequest
                resource as CoreResourceResponse
                // An unknown lens id releases nothing. The map entry is kept even after release.
                disposablesByKey[renderer.requestId.value].orEmpty().forEach { disposable ->
                    if (disposable != resource) {
                        disposable.release()
                    }
                }
                // LinkedHashMap keeps zip order, and a duplicate request keeps the last resource.
                resources[renderer] = resource
                resources
            }
}
