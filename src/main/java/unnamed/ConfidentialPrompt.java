package unnamed;

import com.belrorix.camerakit.internal.*;

/** A prompt that asks to keep something confidential. */
public interface ConfidentialPrompt {
}
