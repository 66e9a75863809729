/*
 * Builds a SponsoredSlugComponent with empty events and the given source, set both directly and
 * through withSource, and attaches it to an empty signal.
 */
package unnamed;

public final class ServiceResolver2 {
    public static SlugComponent resolve(SlugSource source) {
        BuilderBase builder = SponsoredSlugComponent.builder().withEvents(Preconditions.wrap(EmptyValue.EMPTY));
        builder.source = source;
        return ((SlugComponent) builder.withSource(source)).attach(Preconditions.wrap(EmptyValue.EMPTY));
    }
}
