package unnamed;

/** A publisher of events, known by its name. */
public final class PublisherHolder {
    public final String name;

    public PublisherHolder(String name) {
        this.name = name;
    }
}
