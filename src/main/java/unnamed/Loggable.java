package unnamed;

/**
 * Something that has an id in the logs.
 */
public interface Loggable<T> {
    NamedTypeId getLogId();
}
