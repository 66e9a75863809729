package unnamed;

/** The settings an {@link ExecutorConfig} starts with; it holds no options of its own yet. */
public final class ExecutorSettings {
}
