package unnamed;

/** Makes log tags. */
public final class LogTagFactory {
    public LogTag create(String name) {
        return new LogTag(name);
    }
}
