package unnamed;

import com.belrorix.camerakit.internal.*;

/** The display state chosen when the feature is on. */
public final class DefaultDisplayState extends DisplayState {
    public static final DefaultDisplayState INSTANCE = new DefaultDisplayState();
}
