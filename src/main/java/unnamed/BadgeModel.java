package unnamed;

/** The lens whose badge was clicked, as ModelMapper makes it from a BadgeClickedEvent. */
public final class BadgeModel {
    public final NonEmptyString lensId;

    public BadgeModel(NonEmptyString lensId) {
        this.lensId = lensId;
    }
}
