/*
 * Poolable item that hands itself back to the shared ObjectPools.POOL on recycle and reports the
 * index held in its public field.
 */
package unnamed;

import com.belrorix.camerakit.internal.*;

public final class PooledObject implements Poolable {
    public int index;

    @Override // unnamed.Poolable
    public final void recycle() {
        ObjectPools.POOL.release(this);
    }

    @Override // unnamed.Poolable
    public final int getIndex() {
        return this.index;
    }
}
