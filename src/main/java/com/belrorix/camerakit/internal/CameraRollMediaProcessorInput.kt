/*
 * Serves camera-roll media to a MediaProcessor.Input subscriber as pages of items to pick from.
 * subscribeTo chooses one of three sources from the requested media types and wraps it in a
 * paginator transaction on the scheduler. Each page then flows through buildCameraRollResult, then
 * a face-finding stage or defaultFilter, then combineResults with emptyResult passed alongside,
 * and finally to the consumer. The paginator is shared by the page mapping, the combining step and
 * the load-more Runnable, and the face stage calls NextPageLoader when a page leaves no media.
 */
package com.belrorix.camerakit.internal

import com.belrorix.camerakit.MediaProcessor
import com.belrorix.camerakit.common.Consumer
import java.io.Closeable
import unnamed.*

class CameraRollMediaProcessorInput(
    private val imageSource: CameraRollImagesSource,
    private val videoSource: CameraRollVideosSource,
    private val defaultSource: CameraRollMediaSource,
    faceFinderFactory: FaceFinderFactory,
    private val scheduler: s33
) : MediaProcessor.Input {

    // Holds the factory as a NoParamFunction; subscribeFaceFinder calls e() on it and casts the
    // result to FaceFinder.
    private val faceFinderHolder: NoParamFunction = faceFinderFactory
    // An empty item list with a null load-more action, handed to the combine step together with
    // combineResults.
    private val emptyResult = MediaProcessor.Input.Result.WithMediaItemsToPickFrom(
        emptyList(), null
    )

    private val defaultFilter: DefaultTransformer = DefaultTransformer.INSTANCE

    override fun subscribeTo(
        requirements: MediaProcessor.Input.Requirements,
        onResult: Consumer<MediaProcessor.Input.Result.WithMediaItemsToPickFrom>
    ): Closeable = when (requirements) {
        is MediaProcessor.Input.Requirements.MultipleMediaItemsToPickFrom -> {
            val mediaTypes = requirements.getMediaTypes()
            val source = when {
                // The image source is chosen only when exactly one type was requested and it
                // passes the Images check; for example, [Images, Videos] has size 2 and falls
                // through to defaultSource.
                mediaTypes.size == 1 && dc1.c(mediaTypes) is MediaProcessor.Input.Requirements.MediaType.Images -> imageSource
                mediaTypes.size == 1 && dc1.c(mediaTypes) is MediaProcessor.Input.Requirements.MediaType.Videos -> videoSource
                else -> defaultSource
            }

            // This one paginator is captured by buildCameraRollResult, combineResults and
            // NextPageLoader, so they all read and advance the same position.
            val paginator = TransactionFactory
                .createTransaction(source)
                .withScheduler(scheduler)

            val pageLoader = NextPageLoader(paginator)
            // Checks the whole requested list for WithFace, independent of which source was picked
            // above.
            val faceFinderPage = if (mediaTypes.contains(MediaProcessor.Input.Requirements.MediaType.Images.WithFace)) {
                createPageLoaderFor(pageLoader, ShouldFindFacesFor.INSTANCE)
            } else {
                // Without WithFace, defaultFilter takes the face stage's place in the same chain.
                defaultFilter
            }

            paginator.pages()
                .n { paginatorState: Any ->
                    @Suppress("UNCHECKED_CAST")
                    buildCameraRollResult(paginator, paginatorState as List<MediaApi>)
                }
                .a(faceFinderPage)
                .b(emptyResult) { result: Any, cameraRollResult: Any ->
                    combineResults(
                        paginator,
                        result as MediaProcessor.Input.Result.WithMediaItemsToPickFrom,
                        cameraRollResult as CameraRollEvent
                    )
                }
                .a(1L)
                .d(ConsumerFunction { result: Any ->
                    deliverResult(
                        onResult,
                        result as MediaProcessor.Input.Result.WithMediaItemsToPickFrom
                    )
                })
                .let(ResourceResolverUtilsCloseable::toCloseable)
        }

        else -> run {
            // Any other requirement kind gets a Closeable that does nothing when closed, and
            // onResult is never called.
            requirements.toString()
            Logs.tag("MediaStoreMediaProcessorSource")
            Closeable { }
        }
    }

    private fun createPageLoaderFor(
        pageLoader: NextPageLoader,
        shouldFindFacesFor: SingleParamFunction
    ): ObservableComposer {
        // The NextPageLoader is passed on as a NoParamFunction and invoked with e() in
        // finishPageLoad when a page filters down to nothing.
        val loadNextPage: NoParamFunction = pageLoader
        return ObservableComposer { upstream ->
            loadFacesForSource(this@CameraRollMediaProcessorInput, shouldFindFacesFor, loadNextPage, upstream)
        }
    }

    // Each subscription runs subscribeFaceFinder, which pairs the obtained face finder with a
    // close action tied to that emitter.
    fun createMediaSource(): w96 = ObservableBridge.a(ld6 { emitter ->
        subscribeFaceFinder(this, emitter)
    })

    companion object {
        // Calls loadNextPage on the paginator; it runs only through the load-more Runnable built
        // in combineResults.
        private fun closePaginator(paginator: LensUseCaseSource) {
            paginator.loadNextPage()
        }

        private fun subscribeFaceFinder(
            input: CameraRollMediaProcessorInput,
            emitter: db6
        ) {
            val createEmitter = emitter as v96
            // When createEmitter.s() is true, returns before asking the holder for a face finder,
            // so nothing is created that would need closing.
            if (createEmitter.s()) {
                return
            }

            // The cast requires the holder's e() to return a FaceFinder, or a ClassCastException
            // is thrown here.
            val faceFinder: FaceFinder = input.faceFinderHolder.e() as FaceFinder
            faceFinder.toString()

            // Closes the face finder once the emitter is disposed
            AtomicDisposableHelper.b(
                createEmitter,
                RunnableDisposables.a {
                    closeFaceFinder(faceFinder)
                }
            )

            // The close hook is registered above before the finder is handed on, so it is already
            // attached when the finder reaches the downstream stage.
            createEmitter.a(faceFinder)
        }

        private fun closeFaceFinder(faceFinder: FaceFinder) {
            faceFinder.close()
            faceFinder.toString()
        }

        private fun finishPageLoad(
            loadNextPage: NoParamFunction,
            observer: ItemObserver
        ) {
            // Requests the next page first, then calls observer.b(), so the filtered-out page
            // emits nothing itself.
            loadNextPage.e()
            observer.b()
        }

        private fun combineResults(
            paginator: LensUseCaseSource,
            from: MediaProcessor.Input.Result.WithMediaItemsToPickFrom,
            cameraRollResult: CameraRollEvent
        ): MediaProcessor.Input.Result.WithMediaItemsToPickFrom {
            @Suppress("UNCHECKED_CAST")
            val list: List<MediaProcessor.Media> =
                from.getItems() as List<MediaProcessor.Media>

            // Builds the new item list from this page's items and the earlier result's items via
            // dc1.a; the earlier result starts as emptyResult.
            @Suppress("UNCHECKED_CAST")
            val to = dc1.a(cameraRollResult.mediaItems, list) as List<MediaProcessor.Media>

            val loadMore: Runnable? = when {
                // Load-more is offered only when the page reported canLoadMore; otherwise the
                // result carries null and the caller has nothing to call.
                cameraRollResult.canLoadMore -> Runnable { closePaginator(paginator) }
                else -> null
            }

            return MediaProcessor.Input.Result.WithMediaItemsToPickFrom(to, loadMore)
        }

        private fun deliverResult(
            onResult: Consumer<MediaProcessor.Input.Result.WithMediaItemsToPickFrom>,
            from: MediaProcessor.Input.Result.WithMediaItemsToPickFrom
        ) {
            onResult.accept(from)
        }

        private fun buildCameraRollResult(
            paginator: LensUseCaseSource,
            cameraRollMedias: List<MediaApi>
        ): CameraRollEvent {
            // Items failing isWithinLimits are dropped before conversion, so the output can be
            // shorter than the raw page.
            val medias: List<MediaProcessor.Media> = cameraRollMedias
                .filter { media ->
                    media.let(MediaProcessorUtils::isWithinLimits)
                }.map { media ->
                    MediaProcessorUtils.toMedia(media)
                }
            // hasMore uses the unfiltered page. For example, 5 raw items all outside limits, with
            // currentPosition 20 and endPosition 40, give an empty media list but hasMore true. An
            // empty raw page, or equal positions such as 40 and 40, give false.
            val hasMore = cameraRollMedias.isNotEmpty() &&
                paginator.currentPosition.get() != paginator.endPosition.get()
            return CameraRollEvent(hasMore, medias)
        }

        private fun loadFacesForSource(
            input: CameraRollMediaProcessorInput,
            shouldFindFacesFor: SingleParamFunction,
            loadNextPage: NoParamFunction,
            upstream: ObservableBridge
        ): PushSource {
            return input
                .createMediaSource()
                .s { faceFinder: Any ->
                    val typedFaceFinder = faceFinder as FaceFinder
                    // Every page event from upstream is mapped by loadFacesPage using the face
                    // finder obtained for this subscription.
                    upstream
                        .a(RxFunction { cameraRollResult: Any ->
                            loadFacesPage(
                                shouldFindFacesFor = shouldFindFacesFor,
                                faceFinder = typedFaceFinder,
                                loadNextPage = loadNextPage,
                                cameraRollResult = cameraRollResult as CameraRollEvent
                            )
                        })
                }
        }

        private fun loadFacesPage(
            shouldFindFacesFor: SingleParamFunction,
            faceFinder: FaceFinder,
            loadNextPage: NoParamFunction,
            cameraRollResult: CameraRollEvent
        ): PushSource {
            val result: ObservableBridge = when {
                // An empty page skips face detection and is emitted unchanged, keeping its
                // canLoadMore flag.
                cameraRollResult.mediaItems.isEmpty() -> {
                    ObservableBridge.d(cameraRollResult)
                }

                else -> {
                    val medias = cameraRollResult.mediaItems
                    val list = ArrayList<SingleItemStream>(vb1.a(medias))
                    for (media in medias) {
                        // Items are added in page order, one stream per item, so the merged array
                        // lines up with the original order.
                        list.add(
                            when {
                                (shouldFindFacesFor.a(media) as Boolean) -> {
                                    // The cast requires shouldFindFacesFor to return true only for
                                    // Image.Original items; any other type throws
                                    // ClassCastException.
                                    MediaProcessorUtils.findFaces(
                                        media as MediaProcessor.Media.Image.Original,
                                        faceFinder
                                    )
                                }

                                else -> {
                                    SingleItemStream.a(
                                        tb1.a(media)
                                    )
                                }
                            }
                        )
                    }
                    // The per-item streams are combined by mergeResults, and the StreamPredicate
                    // keeps the event only if hasMedia is true.
                    val nonEmptyResult: nk5 = SingleItemStream.a(list) { arrayOfLists ->
                        @Suppress("UNCHECKED_CAST")
                        mergeResults(cameraRollResult, arrayOfLists as Array<Any?>)
                    }.a(StreamPredicate { merged: Any -> hasMedia(merged as CameraRollEvent) })
                    // When nothing is left after filtering, the next page is requested instead
                    val pageResult: ObservableBridge = nonEmptyResult
                        .let { maybe ->
                            when (maybe) {
                                is FuseToObservable -> maybe.a()
                                else -> km5(maybe)
                            }
                        }
                        .c(PushSource { observer ->
                            finishPageLoad(loadNextPage, observer as ItemObserver)
                        })
                    pageResult
                }
            }
            return result
        }

        private fun hasMedia(cameraRollResult: CameraRollEvent): Boolean {
            return cameraRollResult.mediaItems.isNotEmpty()
        }

        private fun mergeResults(
            cameraRollResult: CameraRollEvent,
            arrayOfLists: Array<Any?>
        ): CameraRollEvent {
            return when {
                // With no item streams the event keeps canLoadMore but has no items, so hasMedia
                // later rejects it.
                arrayOfLists.isEmpty() -> {
                    CameraRollEvent(
                        cameraRollResult.canLoadMore,
                        emptyList()
                    )
                }

                else -> {
                    // The per-item lists are combined through vb1.b, and the page's canLoadMore
                    // flag is carried over unchanged.
                    @Suppress("UNCHECKED_CAST")
                    val merged: List<MediaProcessor.Media> =
                        vb1.b(
                            arrayOfLists.map { page ->
                                page as List<MediaProcessor.Media>
                            }
                        ) as List<MediaProcessor.Media>

                    return CameraRollEvent(
                        cameraRollResult.canLoadMore,
                        merged
                    )
                }
            }
        }
    }
}
