package unnamed;

/** The options that ComponentBuilder3.configure takes; its callers read no member of it. */
public interface ComponentOptions {
}
