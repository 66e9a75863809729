package unnamed;

/** The model that an input-stream model loader loads from. */
public final class ModelType {
}
