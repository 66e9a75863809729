/*
 * Interface that combines TaskBase with Closeable and Runnable, for tasks that run and can be
 * closed.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.Closeable;

public interface ManagedTask<T> extends TaskBase<T>, Closeable, Runnable {}
