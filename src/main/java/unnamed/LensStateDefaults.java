/*
 * Holds a shared initial-state stream that emits one triple: the unknown state, zero and an empty
 * module list.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.util.List;

public abstract class LensStateDefaults {
  public static final Observable2<ValueTriple<UnknownState, Integer, List<BaseModule>>> INITIAL_STATE;

  static {
    INITIAL_STATE = Observable2.just(new ValueTriple(UnknownState.INSTANCE, Integer.valueOf(0), EmptyLists.empty()));
  }
}
