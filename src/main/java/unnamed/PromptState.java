package unnamed;

/** Base of the prompt states. */
public abstract class PromptState {
}
