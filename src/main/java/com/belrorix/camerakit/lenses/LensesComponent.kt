/*
 * Declares the public contract of a lenses component: a closable root object that hands out a
 * processor, carousel, repository, prefetcher, preferences and audio controller, with every getter
 * defaulting to a matching no-op object. Lens values obtained from the repository flow into
 * Processor.apply or Carousel.activate. Results come back asynchronously through Consumer
 * callbacks, usually a Boolean outcome, and ongoing observations return Closeable handles. A
 * Builder collects view hooks and Consumer-based configuration blocks before build creates the
 * component. Value classes such as events, requests, responses and query criteria use hand-written
 * equals and hashCode so they compare by content.
 */
package com.belrorix.camerakit.lenses

import android.view.ViewStub
import com.belrorix.camerakit.AudioProcessor
import com.belrorix.camerakit.ImageProcessor
import com.belrorix.camerakit.LocationProcessor
import com.belrorix.camerakit.MediaProcessor
import com.belrorix.camerakit.SafeRenderAreaProcessor
import com.belrorix.camerakit.UserProcessor
import com.belrorix.camerakit.common.Consumer
import java.io.Closeable
import java.io.IOException
import java.util.Arrays
import java.util.concurrent.Callable

/**
 * Root handle for the lens feature set. Because each getter below has a default body returning a
 * Noop, an implementation that overrides only some getters still returns inert objects for the
 * rest.
 */
interface LensesComponent : Closeable {

    override fun close()

    /**
     * Fluent setup: every method except build returns the Builder for chaining. Each configure
     * method takes a Consumer that receives a mutable Configuration to edit, and build is the
     * final call that produces the component.
     */
    interface Builder {
        fun dispatchTouchEventsTo(view: android.view.View): Builder
        fun attachWidgetsTo(viewStub: ViewStub): Builder
        fun configureCarousel(withConfiguration: Consumer<Carousel.Configuration>): Builder
        fun configureMediaPicker(withConfiguration: Consumer<MediaPicker.Configuration>): Builder
        fun configureLoadingOverlay(withConfiguration: Consumer<LoadingOverlay.Configuration>): Builder
        fun configureHints(withConfiguration: Consumer<Hints.Configuration>): Builder
        fun configureProcessor(withConfiguration: Consumer<Processor.Configuration>): Builder
        fun configureCache(withConfiguration: Consumer<Cache.Configuration>): Builder
        fun remoteApiServiceFactory(value: RemoteApiService.Factory): Builder
        fun build(): LensesComponent
    }

    /**
     * Combines the frame, audio, user, location, safe-area and media processor interfaces with
     * lens application. As the Noop shows, each connectInput and connectOutput call returns a
     * Closeable handle for that connection.
     */
    interface Processor : ImageProcessor, AudioProcessor, UserProcessor, LocationProcessor, SafeRenderAreaProcessor, MediaProcessor {

        enum class InputFrameRotationBehavior {
            ASSUME_PORTRAIT_ORIENTATION,

            USE_SCREEN_ORIENTATION
        }

        interface Configuration {
            /**
             * Indicates how input frames rotation should work within a Lens rendering pipeline.
             */
            var inputFrameRotationBehavior: InputFrameRotationBehavior
            var useDeviceOrientationForFaceDetection: Boolean
        }

        /**
         * Shortest overload: it forwards Lens.LaunchData.Empty to the three-argument form, which
         * in turn forwards reset = false. So apply(lens) ends up as apply(lens, Empty, false, {}),
         * and the default callback discards the outcome.
         */
        fun apply(lens: Lens, callback: Consumer<Boolean> = Consumer { }) {
            apply(lens, Lens.LaunchData.Empty, callback)
        }

        /**
         * Fills in reset = false, so only the four-argument abstract method has to be implemented.
         */
        fun apply(lens: Lens, launchData: Lens.LaunchData, callback: Consumer<Boolean>) {
            apply(lens, launchData, false, callback)
        }

        /**
         * The single abstract apply method that both convenience overloads reach. The callback
         * receives a Boolean outcome, and the no-op implementation passes false.
         */
        fun apply(
            lens: Lens,
            launchData: Lens.LaunchData,
            reset: Boolean,
            callback: Consumer<Boolean>
        )

        /**
         * The default callback is an empty Consumer, so callers may ignore the outcome.
         */
        fun clear(callback: Consumer<Boolean> = Consumer { })

        /**
         * Subscribes to processor Events and returns a Closeable for the subscription. The no-op
         * version never delivers an event, and closing its handle does nothing.
         */
        fun observe(onEvent: Consumer<Event>): Closeable

        /**
         * Idle is a singleton, while Applied and FirstFrameProcessed carry the lens concerned and
         * compare by that lens.
         */
        sealed class Event {
            object Idle : Event() {
                override fun toString(): String = "Idle"
            }

            class Applied(val lens: Lens) : Event() {
                /**
                 * The javaClass check makes Applied(x) unequal to FirstFrameProcessed(x) even
                 * though both hold the same lens.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (javaClass != other?.javaClass) return false

                    other as Applied

                    if (lens != other.lens) return false

                    return true
                }

                /**
                 * Hashes only the lens, which matches equals comparing only the lens.
                 */
                override fun hashCode(): Int {
                    return lens.hashCode()
                }

                override fun toString(): String {
                    return "Applied(lens=$lens)"
                }
            }

            class FirstFrameProcessed(val lens: Lens) : Event() {
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (javaClass != other?.javaClass) return false

                    other as FirstFrameProcessed

                    if (lens != other.lens) return false

                    return true
                }

                override fun hashCode(): Int {
                    return lens.hashCode()
                }

                override fun toString(): String {
                    return "FirstFrameProcessed(lens=$lens)"
                }
            }
        }

        /**
         * Unchecked exception family, so callers are not forced to catch it. Each subtype fixes
         * its own message and may wrap a cause, which is null by default for LibraryLoading and
         * Internal.
         */
        sealed class Failure(message: String, cause: Throwable?) : RuntimeException(message, cause) {
            class LibraryLoading(cause: Throwable? = null) : Failure("Failure while loading libraries", cause)
            /**
             * The id is put into the message; for example, id "abc" gives "Failure while
             * processing lens with id: [abc]".
             */
            class Lens(val id: String, cause: Throwable?) : Failure("Failure while processing lens with id: [$id]", cause)
            class Internal(cause: Throwable? = null) : Failure("Internal error while running lens processor", cause)
        }

        /**
         * Inert processor: every connect and observe call returns a Closeable that does nothing.
         * apply and clear call their callback with false synchronously, before returning.
         */
        object Noop : Processor {
            override fun connectInput(input: ImageProcessor.Input): Closeable = Closeable { }
            override fun connectInput(input: AudioProcessor.Input): Closeable = Closeable { }
            override fun connectInput(input: UserProcessor.Input): Closeable = Closeable { }
            override fun connectInput(input: LocationProcessor.Input): Closeable = Closeable { }
            override fun connectInput(input: SafeRenderAreaProcessor.Input) = Closeable { }
            override fun connectInput(input: MediaProcessor.Input) = Closeable { }
            override fun connectOutput(output: ImageProcessor.Output): Closeable = Closeable { }
            override fun observe(onEvent: Consumer<Event>) = Closeable { }
            override fun apply(lens: Lens, launchData: Lens.LaunchData, reset: Boolean, callback: Consumer<Boolean>) =
                callback.accept(false)

            override fun clear(callback: Consumer<Boolean>) = callback.accept(false)
            override fun observeRequiredCapabilities(onCapabilitiesRequested: Consumer<Set<ImageProcessor.Input.Capability>>) =
                Closeable { }
        }
    }

    /**
     * Per-lens service that handles Request values. It delivers a Response through onResponse and
     * returns a Call value that tells the caller how the request was taken up.
     */
    interface RemoteApiService : Closeable {

        override fun close()

        interface Factory {
            fun createFor(lens: Lens): RemoteApiService
            fun getSupportedApiSpecIds(): Set<String>

            // Reports no supported API spec ids and returns the shared RemoteApiService.Noop for
            // every lens.
            object Noop : Factory {
                override fun createFor(lens: Lens): RemoteApiService = RemoteApiService.Noop
                override fun getSupportedApiSpecIds(): Set<String> = emptySet()
            }
        }

        class Request(
            val id: String,
            val apiSpecId: String,
            val endpointId: String,
            val parameters: Map<String, String>,
            val body: ByteArray
        ) {
            /**
             * The body is compared with contentEquals because == on a ByteArray compares identity.
             * Two requests with equal bytes in different arrays are therefore equal.
             */
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as Request

                if (id != other.id) return false
                if (apiSpecId != other.apiSpecId) return false
                if (endpointId != other.endpointId) return false
                if (parameters != other.parameters) return false
                if (!body.contentEquals(other.body)) return false

                return true
            }

            /**
             * Folds the fields left to right with the factor 31. contentHashCode keeps the hash in
             * step with the content-based equals, and Int overflow simply wraps.
             */
            override fun hashCode(): Int {
                var result = id.hashCode()
                result = 31 * result + apiSpecId.hashCode()
                result = 31 * result + endpointId.hashCode()
                result = 31 * result + parameters.hashCode()
                result = 31 * result + body.contentHashCode()
                return result
            }

            /**
             * Bodies are rendered through describeBytes, so large payloads show only their size.
             */
            override fun toString(): String {
                return "Request(id='$id', apiSpecId='$apiSpecId', endpointId='$endpointId', parameters=$parameters, body=${describeBytes(body)})"
            }
        }

        /**
         * Every field is lateinit and must be assigned before equals, hashCode or toString runs.
         * Reading an unset lateinit property throws UninitializedPropertyAccessException.
         */
        class Response {
            lateinit var request: Request

            lateinit var status: Status

            lateinit var metadata: Map<String, String>

            lateinit var body: ByteArray

            enum class Status {
                SUCCESS,
                REDIRECTED,
                BAD_REQUEST,
                ACCESS_DENIED,
                NOT_FOUND,
                TIMEOUT,
                REQUEST_TOO_LARGE,
                INTERNAL_SERVICE_ERROR,
                CANCELLED
            }

            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as Response

                if (request != other.request) return false
                if (status != other.status) return false
                if (metadata != other.metadata) return false
                // As in Request, the body is compared by content rather than by array identity.
                if (!body.contentEquals(other.body)) return false

                return true
            }

            override fun hashCode(): Int {
                var result = request.hashCode()
                result = 31 * result + status.hashCode()
                result = 31 * result + metadata.hashCode()
                result = 31 * result + body.contentHashCode()
                return result
            }

            override fun toString(): String {
                return "Response(request=$request, status=$status, metadata=$metadata, body=${describeBytes(body)})"
            }
        }

        /**
         * Ongoing wraps a Closeable that can end the in-flight call. Answered and Ignored are
         * stateless singletons.
         */
        sealed class Call {
            /**
             * Build it with the Closeable constructor. The no-argument primary constructor leaves
             * closeable unset, so close or toString would then throw
             * UninitializedPropertyAccessException.
             */
            class Ongoing() : Call(), Closeable {
                private lateinit var closeable: Closeable

                constructor(closeable: Closeable) : this() {
                    this.closeable = closeable
                }

                /**
                 * Simply forwards to the wrapped Closeable, so any IOException from it propagates
                 * to the caller.
                 */
                @Throws(IOException::class)
                override fun close() = closeable.close()

                override fun toString(): String = "Ongoing(closeable=$closeable)"
            }

            object Answered : Call() {
                override fun toString(): String = "Answered"
            }

            object Ignored : Call() {
                override fun toString(): String = "Ignored"
            }
        }

        fun process(request: Request, onResponse: Consumer<Response>): Call

        /**
         * Returns Call.Ignored for every request and never calls onResponse. close has nothing to
         * release.
         */
        object Noop : RemoteApiService {
            override fun process(request: Request, onResponse: Consumer<Response>): Call = Call.Ignored
            override fun close() {
            }
        }

        /**
         * describeBytes is private, yet Request and Response reach it because nested classes can
         * see private members of the enclosing companion. For example, a 2048-byte body prints
         * every element, while a 2049-byte body prints as {byte[2049]}.
         */
        companion object {
            // Large bodies are summarized by their size instead of being printed in full.
            private fun describeBytes(bytes: ByteArray): String =
                if (bytes.size <= 2048) Arrays.toString(bytes) else "{byte[${bytes.size}]}"
        }
    }


    /**
     * The no-op clear reports false synchronously.
     */
    interface Preferences {
        fun clear(callback: Consumer<Boolean>)

        object Noop : Preferences {
            override fun clear(callback: Consumer<Boolean>) = callback.accept(false)
        }
    }


    interface Cache {
        interface Configuration {
            /**
             * Allows to set maximum size in bytes of remote Lens content cache.
             */
            var lensContentMaxSize: Long
        }
    }

    /**
     * Loads lens content ahead of use. run takes a batch of lenses and reports a Boolean outcome,
     * and observe tracks one lens through UNLOADED, LOADING and LOADED.
     */
    interface Prefetcher {
        enum class Status {
            UNLOADED,
            LOADING,
            LOADED
        }

        /**
         * Returns a Closeable for the run. The no-op version never calls the callback, and its
         * handle does nothing.
         */
        fun run(lenses: List<Lens>, callback: Consumer<Boolean>): Closeable
        fun observe(
            lens: Lens,
            callback: Consumer<Status>,
        ): Closeable

        object Noop : Prefetcher {
            override fun run(
                lenses: List<Lens>,
                callback: Consumer<Boolean>
            ): Closeable = Closeable { }

            override fun observe(
                lens: Lens,
                callback: Consumer<Status>
            ): Closeable = Closeable { }
        }
    }


    /**
     * Adjustments form a sealed hierarchy, so a when over Volume only has Mute and UnMute to
     * cover.
     */
    interface Audio {
        sealed class Adjustment {
            sealed class Volume : Adjustment() {
                object Mute : Volume() {
                    override fun toString(): String = "Adjustment.Volume.Mute"
                }

                object UnMute : Volume() {
                    override fun toString(): String = "Adjustment.Volume.UnMute"
                }
            }
        }

        fun adjust(adjustment: Adjustment, callback: Consumer<Boolean>)

        object Noop : Audio {
            // Reports false at once without changing anything.
            override fun adjust(adjustment: Adjustment, callback: Consumer<Boolean>) = callback.accept(false)
        }
    }

    interface MediaPicker {
        interface Configuration {
            /**
             * Indicates whether media picker should be shown when appropriate.
             */
            var enabled: Boolean
        }
    }

    interface LoadingOverlay {
        interface Configuration {
            /**
             * Indicates whether loading overlay should be shown when appropriate.
             */
            var enabled: Boolean
        }
    }

    interface Hints {
        /**
         * The hint view is itself a Consumer of Model: it is handed either Displayed, with an id,
         * text and autoHide flag, or the Hidden singleton.
         */
        interface View : Consumer<View.Model> {

            sealed class Model {
                class Displayed(val id: String, val text: String, val autoHide: Boolean) : Model() {
                    /**
                     * Equal only when id, text and autoHide all match.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (javaClass != other?.javaClass) return false

                        other as Displayed

                        if (id != other.id) return false
                        if (text != other.text) return false
                        if (autoHide != other.autoHide) return false

                        return true
                    }

                    /**
                     * Uses the same 31-based fold as the other value classes. autoHide contributes
                     * Boolean.hashCode, which is 1231 for true and 1237 for false.
                     */
                    override fun hashCode(): Int {
                        var result = id.hashCode()
                        result = 31 * result + text.hashCode()
                        result = 31 * result + autoHide.hashCode()
                        return result
                    }

                    override fun toString(): String {
                        return "Displayed(id='$id', text='$text', autoHide=$autoHide)"
                    }
                }

                object Hidden : Model() {
                    override fun toString(): String = "Hidden"
                }
            }
        }

        /**
         * Lets the builder replace the hint view and switch hints on or off.
         */
        interface Configuration {
            var view: View

            var enabled: Boolean
        }
    }

    /**
     * The carousel is driven by activate and deactivate, and reports its state through observe as
     * Deactivated, Activated.WithLens or Activated.Idle events.
     */
    interface Carousel {
        sealed class Event {
            object Deactivated : Event() {
                override fun toString(): String = "Deactivated"
            }

            sealed class Activated : Event() {
                class WithLens(val lens: Lens) : Activated() {
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (javaClass != other?.javaClass) return false

                        other as WithLens

                        if (lens != other.lens) return false

                        return true
                    }

                    override fun hashCode(): Int {
                        return lens.hashCode()
                    }

                    override fun toString(): String {
                        return "WithLens(lens=$lens)"
                    }
                }

                object Idle : Activated() {
                    override fun toString(): String = "Idle"
                }
            }
        }

        /**
         * Per-item options handed to the Consumer given to configureEachItem. lens and lenses are
         * read-only, while side, enabled, index and contentDescription can be changed.
         */
        interface ItemOptions {
            val lens: Lens
            val lenses: List<Lens>
            var side: Side
            var enabled: Boolean
            var index: Int
            var contentDescription: String

            /**
             * moveToLeft and moveToRight are shorthands that only assign side.
             */
            fun moveToLeft() {
                side = Side.LEFT
            }

            fun moveToRight() {
                side = Side.RIGHT
            }
        }

        /**
         * Tells attachViewTo where the carousel view goes: Above, InFront or Behind.
         */
        sealed class LayoutPlacement {
            object Above : LayoutPlacement() {
                override fun toString(): String = "Above"
            }

            object InFront : LayoutPlacement() {
                override fun toString(): String = "InFront"
            }

            object Behind : LayoutPlacement() {
                override fun toString(): String = "Behind"
            }
        }

        enum class Side {
            LEFT, RIGHT
        }

        /**
         * Receives Model updates as a Consumer and separately publishes user events through
         * observe.
         */
        interface View : Consumer<View.Model> {
            fun observe(onEvent: Consumer<Event>): Closeable

            sealed class Model {

                class Visible(
                    val items: List<Item>,
                    val selectedItemPosition: Int,
                    val closeable: Boolean
                ) : Model() {
                    /**
                     * Compares items, the selected position and the closeable flag, in that order.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (javaClass != other?.javaClass) return false

                        other as Visible

                        if (items != other.items) return false
                        if (selectedItemPosition != other.selectedItemPosition) return false

                        return closeable == other.closeable
                    }

                    /**
                     * For example, items hashing to 0 with selectedItemPosition 2 give 2, which
                     * stays 2 when closeable is false and becomes 31 * 2 + 1 = 63 when it is true.
                     */
                    override fun hashCode(): Int {
                        val result = 31 * items.hashCode() + selectedItemPosition
                        return if (closeable) 31 * result + 1 else result
                    }

                    override fun toString(): String {
                        return "Visible(items=$items, selectedItemPosition=$selectedItemPosition, closeable=$closeable)"
                    }
                }

                object Hidden : Model() {
                    override fun toString(): String = "Hidden"
                }
            }

            /**
             * Every item exposes an id; the Idle item always reports "Idle".
             */
            interface Item {

                val id: String

                object Idle : Item {
                    override val id: String = "Idle"
                    override fun toString(): String = "Item.Idle"
                }

                interface Lens : Item {
                    val iconUri: String
                    val contentDescription: String

                    /**
                     * Returns a Closeable for the loading-state subscription. States move among
                     * Idle, InProgress and Done.
                     */
                    fun observeLoadingState(onLoadingState: Consumer<Item.LoadingState>): Closeable
                }

                sealed class LoadingState {
                    object Idle : LoadingState() {
                        override fun toString(): String = "LoadingState.Idle"
                    }

                    object InProgress : LoadingState() {
                        override fun toString(): String = "LoadingState.InProgress"
                    }

                    object Done : LoadingState() {
                        override fun toString(): String = "LoadingState.Done"
                    }
                }
            }

            sealed class Event {
                /**
                 * Signals about carousel item selection.
                 */
                class ItemSelected : Event() {
                    /**
                     * Must be set before the event is compared, hashed or printed, since reading
                     * an unset lateinit throws.
                     */
                    lateinit var item: Item
                    /**
                     * Equal when the other object is an ItemSelected with an equal item. Anything
                     * else, including null, yields false.
                     */
                    override fun equals(other: Any?): Boolean {
                        return (other as? ItemSelected)?.let { it.javaClass == javaClass && it.item == item } == true
                    }

                    override fun hashCode(): Int {
                        return item.hashCode()
                    }

                    override fun toString(): String {
                        return "ItemSelected(item=$item)"
                    }
                }

                /**
                 * Signals about changing of visible carousel items.
                 */
                class VisibleItemsChanged(val visibleItems: List<Item>) : Event() {
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (javaClass != other?.javaClass) return false

                        other as VisibleItemsChanged

                        if (visibleItems != other.visibleItems) return false

                        return true
                    }

                    override fun hashCode(): Int {
                        return visibleItems.hashCode()
                    }

                    override fun toString(): String {
                        return "VisibleItemsChanged(items=$visibleItems)"
                    }
                }

                /**
                 * Signals about 'close button' clicks.
                 */
                object CloseButtonClicked : Event() {
                    override fun toString(): String = "CloseButtonClicked"
                }
            }
        }

        interface Configuration {
            fun attachViewTo(layoutPlacement: LayoutPlacement, onViewStub: Consumer<ViewStub>)
            /**
             * Default method: it replaces observedGroupIds with an insertion-ordered set of the
             * arguments and returns this same Configuration for chaining. Duplicates collapse, so
             * ("a", "b", "a") stores {a, b}, and calling it with no arguments stores an empty set.
             */
            fun observeGroupIds(vararg groupIds: String) = apply { observedGroupIds = linkedSetOf(*groupIds) }
            fun configureEachItem(withOptions: Consumer<ItemOptions>): Configuration

            var activateOnStart: Boolean
            var activateIdle: Boolean
            var disableIdle: Boolean
            var observedGroupIds: Set<String>
            var observedGroupIdsProvider: Callable<Set<String>>
            var closeButtonEnabled: Boolean
            var closeButtonMarginBottomDimenRes: Int?
            var heightDimenRes: Int?
            var marginBottomDimenRes: Int?
            var paddingTopDimenRes: Int?
            var paddingBottomDimenRes: Int?
            var activateOnTap: Boolean
            var deactivateOnClose: Boolean
            var enabled: Boolean
            var view: View
        }

        /**
         * The outcome arrives through the callback; the no-op carousel passes false synchronously.
         */
        fun activate(lens: Lens, callback: Consumer<Boolean>)
        fun deactivate(callback: Consumer<Boolean>)
        fun observe(onEvent: Consumer<Event>): Closeable

        object Noop : Carousel {
            override fun activate(lens: Lens, callback: Consumer<Boolean>) = callback.accept(false)
            override fun deactivate(callback: Consumer<Boolean>) = callback.accept(false)
            /**
             * The no-op carousel emits no events, and its subscription handle does nothing.
             */
            override fun observe(onEvent: Consumer<Event>): Closeable = Closeable { }
        }
    }

    /**
     * Looks up lenses by criteria: get delivers results for a query, and observe returns a
     * Closeable subscription for them.
     */
    interface Repository {
        sealed class QueryCriteria {
            /**
             * Matches lenses in the given groups. Set equality ignores order, so {a, b} equals {b,
             * a}.
             */
            class Available(val groupIds: Set<String>) : QueryCriteria() {
                /**
                 * The vararg constructor builds a linked set, so Available("a", "b", "a") holds
                 * {a, b} in first-seen order.
                 */
                constructor(vararg groupIds: String) : this(linkedSetOf(*groupIds))

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (javaClass != other?.javaClass) return false

                    other as Available

                    if (groupIds != other.groupIds) return false

                    return true
                }

                override fun hashCode(): Int {
                    return groupIds.hashCode()
                }

                override fun toString(): String {
                    return "Available(groupIds=$groupIds)"
                }
            }

            /**
             * Both id and groupId are lateinit and must be assigned before equals, hashCode or
             * toString is used.
             */
            class ById : QueryCriteria() {
                lateinit var id: String
                lateinit var groupId: String

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (javaClass != other?.javaClass) return false

                    other as ById

                    if (id != other.id) return false
                    if (groupId != other.groupId) return false

                    return true
                }

                override fun hashCode(): Int {
                    var result = id.hashCode()
                    result = 31 * result + groupId.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "ById(id='$id', groupId='$groupId')"
                }
            }
        }

        sealed class Result {
            /**
             * Always holds at least one lens; Result.None stands for an empty result.
             */
            class Some(val lenses: List<Lens>) : Result() {
                /**
                 * Wraps a single lens in a one-element list, which satisfies the non-empty check.
                 */
                constructor(lens: Lens) : this(listOf(lens))

                /**
                 * An empty list fails check and throws IllegalStateException during construction.
                 */
                init {
                    check(lenses.isNotEmpty()) { "Provided lenses list is empty" }
                }

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (javaClass != other?.javaClass) return false

                    other as Some

                    if (lenses != other.lenses) return false

                    return true
                }

                override fun hashCode(): Int {
                    return lenses.hashCode()
                }

                override fun toString(): String {
                    return "Some(lenses=$lenses)"
                }
            }

            object None : Result() {
                override fun toString(): String = "None"
            }
        }

        /**
         * Declared to throw IOException, so Java callers must handle it.
         */
        @Throws(IOException::class)
        fun get(queryCriteria: QueryCriteria, onResult: Consumer<Result>)

        fun observe(queryCriteria: QueryCriteria, onResult: Consumer<Result>): Closeable

        object Noop : Repository {
            @Throws(IOException::class)
            override fun get(queryCriteria: QueryCriteria, onResult: Consumer<Result>) {
                // Relies on observe delivering Result.None synchronously, so closing right after
                // still yields exactly one result.
                observe(queryCriteria, onResult).close()
            }

            // Answers every query with no lenses.
            override fun observe(queryCriteria: QueryCriteria, onResult: Consumer<Result>): Closeable {
                // Both QueryCriteria subtypes are listed, so every query gets Result.None before
                // the Closeable is returned.
                when (queryCriteria) {
                    is QueryCriteria.Available, is QueryCriteria.ById -> onResult.accept(Result.None)
                }
                // Closing the handle calls unobserve, which does nothing, so closing it more than
                // once has no effect.
                return Closeable {
                    unobserve()
                }
            }

            private fun unobserve() {}
        }
    }

    /**
     * A lens is described by an id, name, group id, preview, icon URI, vendor data map and
     * preferred camera facing.
     */
    interface Lens {

        /**
         * Launch parameters passed to Processor.apply. Empty is the default used by the short
         * apply overloads, and Builder assembles the rest through chained put calls.
         */
        interface LaunchData {
            object Empty : LaunchData {
                override fun toString(): String {
                    return "Empty"
                }
            }

            interface Builder {
                /**
                 * Each put method returns the Builder, and build must come last to produce the
                 * LaunchData.
                 */
                fun putString(key: String, value: String): Builder
                fun putStrings(key: String, vararg value: String): Builder
                fun putNumber(key: String, value: Number): Builder
                fun putNumbers(key: String, vararg value: Number): Builder
                fun build(): LaunchData
            }

            companion object
        }

        val id: String
        val name: String
        val preview: Preview
        val iconUri: String
        val groupId: String
        val vendorData: Map<String, String>
        val facingPreference: Facing

        enum class Facing {
            FRONT, BACK
        }

        /**
         * Image is the only Preview subtype, and it compares by uri alone.
         */
        sealed class Preview {
            class Image(val uri: String) : Preview() {
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (javaClass != other?.javaClass) return false

                    other as Image

                    if (uri != other.uri) return false

                    return true
                }

                override fun hashCode(): Int {
                    return uri.hashCode()
                }

                override fun toString(): String {
                    return "Image(uri='$uri')"
                }
            }
        }

        companion object
    }

    /**
     * Default accessors return the shared no-op objects; an implementation overrides whichever
     * parts it actually provides.
     */
    fun getPrefetcher(): Prefetcher = Prefetcher.Noop
    fun getCarousel(): Carousel = Carousel.Noop
    fun getRepository(): Repository = Repository.Noop
    fun getPreferences(): Preferences = Preferences.Noop
    fun getProcessor(): Processor = Processor.Noop
    fun getAudio(): Audio = Audio.Noop

    /**
     * Inherits every default getter, so all of its parts are no-ops, and close has nothing to
     * release.
     */
    object Noop : LensesComponent {
        override fun close() {
        }
    }
}
