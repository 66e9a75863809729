package unnamed;

/** The options an engine is asked for with. */
public interface EngineOptions {
}
