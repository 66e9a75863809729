/*
 * Shared singleton of a KeyboardEvent subtype that adds no members.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class DefaultSingleton2 extends KeyboardEvent {
  public static final DefaultSingleton2 INSTANCE = new DefaultSingleton2();
}
