/*
 * Defines how a media processor receives media from a source. The processor attaches an Input
 * through connectInput, then calls subscribeTo with a Requirements value that names the media
 * types it needs, and results are handed to the given Consumer. Requirements ask for either one
 * item or several items to pick from, and the two Result shapes match those two cases. The Media
 * values are images or videos referenced by Uri, plus an image paired with a face rectangle. Every
 * data-carrying class writes equals, hashCode and toString by hand, and each equals first requires
 * the exact same runtime class.
 */
package com.belrorix.camerakit

import android.net.Uri
import com.belrorix.camerakit.common.Consumer
import java.io.Closeable

/**
 * A [Processor] that takes media items from a connected [Input].
 */
interface MediaProcessor : Processor {
    /**
     * Attach the given [input].
     */
    fun connectInput(input: Input): Closeable

    /**
     * Input implementation delivers [Result]s of media items that meet certain [Requirements].
     */
    interface Input {
        /**
         * Subscribes on [Result] delivery for certain [Requirements]
         */
        fun subscribeTo(requirements: Requirements, onResult: Consumer<Result>): Closeable

        /**
         * A set of [Requirements] that is used to subscribe on a [Result] of selected [Media] items.
         */
        sealed class Requirements {
            /**
             * Single item with given [mediaTypes].
             */
            class SingleMediaItem(mediaTypes: Set<MediaType>) : Requirements() {
                /**
                 * This set alone decides equality and hashCode. Set equality ignores order, so
                 * requirements built from the same types in any order compare equal.
                 */
                val mediaTypes = mediaTypes

                /**
                 * This property exists only so its initializer runs during construction. Its
                 * stored value is never read.
                 */
                @Suppress("unused")
                private val firstMediaType: MediaType = run {
                    // An empty set fails here with IllegalArgumentException before first() is
                    // reached. Without this check, first() would throw NoSuchElementException with
                    // a less specific message.
                    require(mediaTypes.isNotEmpty()) { "Media types cannot be empty." }
                    mediaTypes.first()
                }
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    // A null other gives a null javaClass, which never matches, so equals returns
                    // false. A MultipleMediaItemsToPickFrom holding the same types is also
                    // unequal, because its class differs.
                    if (other?.javaClass != SingleMediaItem::class.java) return false
                    other as SingleMediaItem
                    if (mediaTypes != other.mediaTypes) return false
                    return true
                }

                /**
                 * This agrees with equals, since both look only at mediaTypes.
                 */
                override fun hashCode(): Int {
                    return mediaTypes.hashCode()
                }

                override fun toString(): String {
                    return "Requirements.SingleMediaItem(mediaTypes=$mediaTypes)"
                }
            }

            /**
             * Multiple items with given [mediaTypes] to pick from.
             */
            class MultipleMediaItemsToPickFrom(mediaTypes: Set<MediaType>) : Requirements() {
                /**
                 * This works like SingleMediaItem.mediaTypes. Equal sets are still not enough for
                 * equality across the two Requirements classes, because each equals checks the
                 * exact class.
                 */
                val mediaTypes = mediaTypes

                @Suppress("unused")
                private val firstMediaType: MediaType = run {
                    // The same non-empty rule as SingleMediaItem applies here, and it is enforced
                    // at construction time.
                    require(mediaTypes.isNotEmpty()) { "Media types cannot be empty." }
                    mediaTypes.first()
                }
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    // SingleMediaItem(setOf(t)) and MultipleMediaItemsToPickFrom(setOf(t)) fail
                    // this check, so a single-item request and a pick-from request for the same
                    // types stay distinct.
                    if (other?.javaClass != MultipleMediaItemsToPickFrom::class.java) return false
                    other as MultipleMediaItemsToPickFrom
                    if (mediaTypes != other.mediaTypes) return false
                    return true
                }

                override fun hashCode(): Int {
                    return mediaTypes.hashCode()
                }

                override fun toString(): String {
                    return "Requirements.MultipleMediaItemsToPickFrom(mediaTypes=$mediaTypes)"
                }
            }

            /**
             * Defines [MediaProcessor] supported types
             */
            sealed class MediaType {
                /**
                 * Images category
                 */
                sealed class Images : MediaType() {
                    /**
                     * Original image
                     */
                    object Original : Images()

                    /**
                     * Image containing some face
                     */
                    object WithFace : Images()
                }

                /**
                 * Videos category
                 */
                sealed class Videos : MediaType() {
                    /**
                     * Original video
                     */
                    object Original : Videos()
                }

                @Deprecated(
                    message = "MediaProcessor enumerates all required media types explicitly, " +
                            "which makes this type redundant."
                )
                /**
                 * This object sits directly under MediaType rather than under Images or Videos. An
                 * exhaustive when over MediaType therefore needs its own branch for it, even
                 * though it is deprecated.
                 */
                object AllOriginal : MediaType()
            }
        }

        /**
         * A [Result] that will be supplied against certain [Requirements].
         */
        sealed class Result {
            /**
             * A [Result] as response to the [Requirements] decoded to
             * a single [item].
             */
            class WithSingleMediaItem protected constructor() : Result() {
                /**
                 * The public constructor delegates to the protected no-argument one and then
                 * assigns item. Every instance built through it therefore has item set before
                 * anyone can read it. Reading item while it is uninitialized would throw
                 * UninitializedPropertyAccessException. Only this class can assign it.
                 */
                lateinit var item: Media
                    private set

                constructor(item: Media) : this() {
                    this.item = item
                }

                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other?.javaClass != WithSingleMediaItem::class.java) return false
                    other as WithSingleMediaItem
                    // This comparison relies on the Media subclass's own equals. Two results are
                    // equal when their items have the same class and the same field values.
                    if (item != other.item) return false
                    return true
                }

                override fun hashCode(): Int {
                    return item.hashCode()
                }

                override fun toString(): String {
                    return "Result.WithSingleMediaItem(item=$item)"
                }
            }

            /**
             * A [Result] as response to the [Requirements] decoded to
             * [items] to pick from.
             */
            class WithMediaItemsToPickFrom(
                val items: List<Media>,

                /**
                 * A callable item that can be executed to request additional items
                 */
                val requestMore: Runnable?
            ) : Result() {
                /**
                 * Both items and requestMore must match. The list comparison is element by element
                 * and in order.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other?.javaClass != WithMediaItemsToPickFrom::class.java) return false
                    other as WithMediaItemsToPickFrom
                    if (items != other.items) return false
                    // A Runnable that does not override equals is compared by identity. So two
                    // results with equal items but separately created callbacks are unequal, while
                    // two null callbacks match.
                    if (requestMore != other.requestMore) return false
                    return true
                }

                override fun hashCode(): Int {
                    var result = items.hashCode()
                    // A null requestMore contributes 0. For example, an items hash of h with no
                    // callback gives 31 * h.
                    result = 31 * result + (requestMore?.hashCode() ?: 0)
                    return result
                }

                override fun toString(): String {
                    return "Result.WithMediaItemsToPickFrom(" +
                            "items=$items" +
                            ", requestMore=$requestMore" +
                            ")"
                }
            }
        }
    }

    /**
     * Media items delivered by an [Input].
     */
    @Suppress("unused")
    sealed class Media {
        /**
         * Image has two subtypes: Original, whose only subclass is ByUri, and WithFace, which
         * wraps an Original.
         */
        sealed class Image : Media() {
            /**
             * Original image
             */
            sealed class Original : Image() {
                /**
                 * Image referenced by a [Uri]
                 */
                class ByUri(val uri: Uri, val width: Int, val height: Int, val rotationDegrees: Int) : Original() {
                    /**
                     * Every field, including rotationDegrees, must match. The same Uri with a
                     * different rotation therefore counts as a different image.
                     */
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        if (other?.javaClass != ByUri::class.java) return false
                        other as ByUri
                        if (uri != other.uri) return false
                        if (width != other.width) return false
                        if (height != other.height) return false
                        if (rotationDegrees != other.rotationDegrees) return false
                        return true
                    }

                    override fun hashCode(): Int {
                        // Each step multiplies by 31 and adds the next field, with Int overflow
                        // wrapping silently. For example, a uri hash of 1, width 2, height 3 and
                        // rotation 0 gives ((1 * 31 + 2) * 31 + 3) * 31 + 0 = 31806.
                        var result = uri.hashCode()
                        result = 31 * result + width
                        result = 31 * result + height
                        result = 31 * result + rotationDegrees
                        return result
                    }

                    override fun toString(): String {
                        return "Image.Original.ByUri(" +
                                "uri='$uri'" +
                                ", width=$width" +
                                ", height=$height" +
                                ", rotationDegrees=$rotationDegrees" +
                                ")"
                    }
                }
            }

            /**
             * Location and size of a face in an image
             */
            class Face(val x: Float, @Suppress("unused") val y: Float, val width: Float, val height: Float) {
                /**
                 * Face is not a Media subtype. It only appears inside WithFace.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other?.javaClass != Face::class.java) return false
                    other as Face
                    if (x != other.x) return false
                    if (y != other.y) return false
                    if (width != other.width) return false
                    if (height != other.height) return false
                    return true
                }

                override fun hashCode(): Int {
                    // Each coordinate goes through Float.hashCode, folded with 31 in the same
                    // order that equals checks the fields.
                    var result = x.hashCode()
                    result = 31 * result + y.hashCode()
                    result = 31 * result + width.hashCode()
                    result = 31 * result + height.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "Face(x=$x, y=$y, width=$width, height=$height)"
                }
            }

            /**
             * Combination of an [image] and the location of a [face] in it
             */
            class WithFace(val image: Original, val face: Face) : Image() {
                /**
                 * Equality needs an equal wrapped Original and an equal Face. The same image with
                 * a different face rectangle is a different item.
                 */
                override fun equals(other: Any?): Boolean {
                    if (this === other) return true
                    if (other?.javaClass != WithFace::class.java) return false
                    other as WithFace
                    if (image != other.image) return false
                    if (face != other.face) return false
                    return true
                }

                override fun hashCode(): Int {
                    // This combines the image hash with the face hash using the same
                    // multiply-by-31 scheme as the other classes.
                    var result = image.hashCode()
                    result = 31 * result + face.hashCode()
                    return result
                }

                override fun toString(): String {
                    return "Image.WithFace(image=$image, face=$face)"
                }
            }
        }

        /**
         * Video currently has one concrete leaf, Original.ByUri, so an exhaustive when over Video
         * needs only that case.
         */
        sealed class Video : Media() {
            sealed class Original : Video() {
                /**
                 * Original [Video] referenced by a [Uri]
                 */
                class ByUri(val uri: Uri, val durationInMillis: Long) : Original() {
                    override fun equals(other: Any?): Boolean {
                        if (this === other) return true
                        // Here ByUri resolves to Video.Original.ByUri. A video and an image with
                        // the same Uri therefore never compare equal.
                        if (other?.javaClass != ByUri::class.java) return false
                        other as ByUri
                        if (uri != other.uri) return false
                        if (durationInMillis != other.durationInMillis) return false
                        return true
                    }

                    override fun hashCode(): Int {
                        var result = uri.hashCode()
                        // Long.hashCode folds the 64-bit duration into an Int before it is mixed
                        // in with 31.
                        result = 31 * result + durationInMillis.hashCode()
                        return result
                    }

                    override fun toString(): String {
                        // The uri is wrapped in quotes in the output. This matches the image ByUri
                        // format, so the two read alike in logs.
                        return "Video.Original.ByUri(uri='$uri', durationInMillis=$durationInMillis)"
                    }
                }
            }
        }
    }
}
