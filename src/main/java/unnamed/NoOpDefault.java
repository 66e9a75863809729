/*
 * Shared singleton of DefaultBase that declares nothing of its own.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class NoOpDefault extends DefaultBase {

    public static final NoOpDefault INSTANCE = new NoOpDefault();
}
