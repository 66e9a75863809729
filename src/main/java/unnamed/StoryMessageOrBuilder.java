package unnamed;

import com.belrorix.camerakit.internal.*;

/** What StoryMessage and its builder both answer. */
public interface StoryMessageOrBuilder {
}
