/*
 * Holds an immutable carousel lens entry whose public constructor sets visible and seen to true,
 * the locked stream to a single false and debug off. Equality, hashing and the text form are
 * written by hand.
 */
package unnamed

data class CarouselLensModel private constructor(
    override val id: ImageIdentifier,
    override val isInLeftSide: Boolean,
    override val visible: Boolean,
    val seen: Boolean,
    val iconUri: ImageUri,
    override val contentDescription: String,
    val loadingState: Observable2<PipelineState>,
    val lockedState: Observable2<Boolean>,
    val debug: Boolean
) : AbstractTask(id) {

    /**
     * This is the public entry point, since the primary constructor is private; the caller
     * supplies only id, side, icon, description and loading stream.
     */
    constructor(
        id: ImageIdentifier,
        isInLeftSide: Boolean,
        iconUri: ImageUri,
        contentDescription: String,
        loadingState: Observable2<PipelineState>
    ) : this(id, isInLeftSide, true, true, iconUri, contentDescription, loadingState, Observable2.just(false), false)

    // Loading state, locked state and the debug flag are not part of equality
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class comparison rejects null and every other type before the cast, so the
        // safe cast on the next line cannot fail.
        if (other?.javaClass != CarouselLensModel::class.java) return false

        val carouselLensModel = other as? CarouselLensModel ?: return false
        if (id != carouselLensModel.id) return false
        if (isInLeftSide != carouselLensModel.isInLeftSide) return false
        if (visible != carouselLensModel.visible) return false
        if (seen != carouselLensModel.seen) return false
        if (iconUri != carouselLensModel.iconUri) return false
        return contentDescription == carouselLensModel.contentDescription
    }

    override fun hashCode(): Int {
        // Folds the six compared fields in order, multiplying by 31 after each, so the hash agrees
        // with equals; a Boolean field adds 1231 for true and 1237 for false.
        var result = id.hashCode() * 31
        result = (result + isInLeftSide.hashCode()) * 31
        result = (result + visible.hashCode()) * 31
        result = (result + seen.hashCode()) * 31
        result = (result + iconUri.hashCode()) * 31
        result = result + contentDescription.hashCode()
        return result
    }
    override fun toString(): String {
        // Prints every field under the name Lens, including the ones equality ignores.
        return (
                "Lens(" +
                        "id=" + id +
                        ", isInLeftSide=" + isInLeftSide +
                        ", visible=" + visible +
                        ", seen=" + seen +
                        ", iconUri=" + iconUri +
                        ", contentDescription=" + contentDescription +
                        ", loadingState=" + loadingState +
                        ", lockedState=" + lockedState +
                        ", debug=" + debug +
                        ")"
                )
    }
}
