/*
 * Ignores its input and reads the owner's sponsored-slug identifier: a NonEmptyString yields a
 * BadgeClickedEvent through BridgedObservable.c, and anything else yields EmptyValue.EMPTY.
 */
package unnamed

import com.belrorix.lenses.camera.slug.DefaultSponsoredSlugView

public class KnownIdentifierMapper<T, R>(
    @JvmField
    public val owner: OuterRef,
) : ValueFunction<Any?, Any?> {
    override fun a(t: Any?): Any? =
        when (
            val identifier = DefaultSponsoredSlugView.getIdentifier(owner.`this$0`)
        ) {
            is NonEmptyString ->
                BridgedObservable.c(
                    BadgeClickedEvent(identifier),
                )

            else ->
                PreconditionShortcuts.a(EmptyValue.EMPTY)
        }
}
