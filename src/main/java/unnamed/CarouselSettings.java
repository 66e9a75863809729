package unnamed;

/** The settings of the lens carousel: whether it is the internal one. */
public final class CarouselSettings {
    public final boolean isInternal;

    public CarouselSettings(boolean isInternal) {
        this.isInternal = isInternal;
    }
}
