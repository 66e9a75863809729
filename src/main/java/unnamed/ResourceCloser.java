/*
 * Lets a CompositeDisposable2 be used as a Closeable, for example in try-with-resources; close
 * disposes the whole group.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;
import java.io.Closeable;

public final class ResourceCloser implements Closeable {
    public final CompositeDisposable2 resource;

    public ResourceCloser(CompositeDisposable2 compositeDisposable) {
        this.resource = compositeDisposable;
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable
    public final void close() {
        this.resource.dispose();
    }
}
