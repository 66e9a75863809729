package unnamed;

import com.belrorix.camerakit.internal.*;

/** Base of the prompt states. */
public abstract class PromptState {
}
