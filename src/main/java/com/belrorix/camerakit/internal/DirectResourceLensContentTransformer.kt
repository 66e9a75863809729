/*
 * Resolves resources for every lens in each emitted list. For each lens, the linkers run in
 * constructor order: a linker that yields an input for the lens gets it resolved by the
 * CarouselResolver and attaches the result, and the next linker sees the lens as updated. An empty
 * list yields EmptyFlowable instead of a processed list.
 */
package com.belrorix.camerakit.internal

import unnamed.*

class DirectResourceLensContentTransformer(
    private val source: CarouselResolver,
    vararg transformers: ResourceLinker
) : TypedMarker {

    // The vararg is copied once into a List, which keeps the order in which the fold applies the
    // linkers.
    private val transformers: List<ResourceLinker> = transformers.toList()

    override fun transform(upstream: Flowable<List<LensContent>>): Flowable<List<LensContent>> =
        upstream
            .report("DirectResourceLensContentTransformer#resolve" + "LOOK:")
            .g { lenses ->
                if (lenses.isEmpty()) {
                    EmptyFlowable as Flowable<List<LensContent>>
                } else {
                    Flowable.e(
                        lenses
                            .map { lens ->
                                // every linker with an output for the lens attaches the resolved resource to it
                                transformers.fold(lens) { resolvedLens, resourceTransformer ->
                                    resourceTransformer.getOutput(resolvedLens)
                                        ?.let { input -> resourceTransformer.attach(resolvedLens, source.resolve(input)) }
                                        ?: resolvedLens
                                }
                            }
                    )
                }
            }
            .safe()
}
