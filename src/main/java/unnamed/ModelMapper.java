/*
 * Stateless singleton that turns a badge click event into a BadgeModel carrying the clicked lens
 * id.
 */
package unnamed;

public final class ModelMapper<T, R> implements Function {
    public static final ModelMapper INSTANCE = new ModelMapper<>();

    @Override
    public final Object apply(Object obj) {
        BadgeClickedEvent collapseBadgeClickedEvent = (BadgeClickedEvent) obj;
        return new BadgeModel(collapseBadgeClickedEvent.lensId);
    }
}
