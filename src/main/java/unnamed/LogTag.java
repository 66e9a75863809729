package unnamed;

/** The tag that log lines are written under. */
public final class LogTag {
    public static final LogTagFactory FACTORY = new LogTagFactory();

    public final String name;

    public LogTag(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
