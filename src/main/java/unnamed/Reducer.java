/*
 * Names a BiResultFunction from a ComponentProvider and a ValueHolder2 to a CompletableSource.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public interface Reducer extends BiResultFunction<ComponentProvider, ValueHolder2, CompletableSource> {
}
