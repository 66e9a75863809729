package unnamed;

/** A prompt that asks to keep something confidential. */
public interface ConfidentialPrompt {
}
